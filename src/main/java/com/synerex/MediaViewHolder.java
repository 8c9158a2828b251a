/*
 * Holds the image and name views of one media tile while MediaAdapter binds it.
 */
package com.synerex;

import android.widget.ImageView;
import android.widget.TextView;

class MediaViewHolder
{
	ImageView image;
	TextView name;
	final MediaAdapter adapter;

	MediaViewHolder(MediaAdapter adapter) {
		this.adapter = adapter;
	}
}

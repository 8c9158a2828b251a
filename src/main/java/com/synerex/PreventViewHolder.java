/*
 * Holds the container, title and image views of one prevent tile while PreventAdapter binds it.
 */
package com.synerex;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class PreventViewHolder {
	ImageView image;
	TextView title;
	LinearLayout container;
	final PreventAdapter adapter;

	PreventViewHolder(PreventAdapter adapter) {
		this.adapter = adapter;
	}
}

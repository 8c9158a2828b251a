/*
 * Holds the label view of one drawer menu row so the click listener can read its text.
 */
package com.synerex;

import android.widget.TextView;

class MenuViewHolder {
	TextView label;
	final MenuAdapter adapter;

	MenuViewHolder(MenuAdapter adapter) {
		this.adapter = adapter;
	}
}

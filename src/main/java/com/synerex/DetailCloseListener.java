/*
 * Finishes the given detail activity when the view it is attached to is clicked.
 */
package com.synerex;

import android.view.View;

class DetailCloseListener implements View.OnClickListener {

	final DetailDescription activity;

	DetailCloseListener(DetailDescription activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}

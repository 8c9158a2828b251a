/*
 * Close-button listener for the media image gallery popup: a click cancels the dialog it was
 * constructed with, dismissing the gallery.
 */
package com.synerex;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class DialogCloseListener2 implements OnClickListener {
	final MediaItemClickListener parent;
	final Dialog dialog;

	DialogCloseListener2(MediaItemClickListener parent, Dialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.cancel();
	}

}

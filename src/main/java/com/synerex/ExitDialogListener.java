/*
 * Dialog button listener that ends the main activity when pressed, so the screen the dialog was
 * shown over is closed along with the dialog.
 */
package com.synerex;

import android.content.DialogInterface;
import android.content.Intent;

class ExitDialogListener implements android.content.DialogInterface.OnClickListener {
	final MainActivity activity; 
	
	ExitDialogListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		// finish() is the step that ends the screen.
		activity.finish();
	}

}

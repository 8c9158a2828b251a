/*
 * Dialog button listener that keeps a reference to the main activity and takes no action of its
 * own when clicked.
 */
package com.synerex;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
	final MainActivity activity; 
	
	CancelDialogListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}

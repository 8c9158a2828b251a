/*
 * Done button of the language dialog: saves the pending language choice, closes the dialog and
 * restarts from the splash screen so the app reloads in that language.
 */
package com.synerex;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class LanguageDoneListener implements android.view.View.OnClickListener {
	final MenuItemClickListener parent;
	final Dialog dialog;
	
	LanguageDoneListener(MenuItemClickListener parent, Dialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		MainActivity.preferencesEditor.putInt("lang", parent.adapter.activity.selectedLanguage);
		// commit() writes synchronously, so the value is stored before this activity is finished
		// below.
		MainActivity.preferencesEditor.commit();
		
		dialog.cancel();

		Intent intent = new Intent(parent.adapter.activity, SplashScreen.class);
		parent.adapter.activity.startActivity(intent);
		parent.adapter.activity.finish();
		
	}

}

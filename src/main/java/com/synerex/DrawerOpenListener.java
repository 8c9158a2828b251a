/*
 * Opens MainActivity's drawer from its start edge when the header's menu button is tapped.
 */
package com.synerex;

import android.view.Gravity;
import android.view.View;

/**
 * The header's menu button: opens the drawer.
 */
class DrawerOpenListener implements View.OnClickListener {
	final MainActivity activity;

	DrawerOpenListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.drawer.openDrawer(Gravity.START);
	}
}

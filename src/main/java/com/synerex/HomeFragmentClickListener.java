/*
 * Click handler that replaces the main activity's frame container with the live blog screen,
 * titled with the label stored in ApiConfig.liveblogTitle.
 */
package com.synerex;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.custom.ApiConfig;

class HomeFragmentClickListener implements OnClickListener {
	final MainActivity activity;
	
	HomeFragmentClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Bundle args = new Bundle();
		// MenuAdapter sets this value when it binds menu row 7, so it carries that row's label
		// once the drawer menu has been drawn.
		args.putString("title", ApiConfig.liveblogTitle);
		Fragment f = new LiveblogFragment();
		f.setArguments(args);
		activity.getFragmentManager().beginTransaction().replace(R.id.frame_container, f).commit();
	}

}

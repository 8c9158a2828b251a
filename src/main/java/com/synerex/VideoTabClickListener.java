/*
 * Video tab handler for MediaFragment: it highlights the video tab, dims the image tab and shows
 * the video items in the grid through a new MediaAdapter.
 */
package com.synerex;

import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

class VideoTabClickListener implements OnClickListener {
	final MediaFragment fragment;

	VideoTabClickListener(MediaFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.imageTab.setTextColor(Color.BLACK);
		fragment.videoTab.setTextColor(Color.WHITE);

		fragment.imageTab.setBackgroundColor(fragment.getActivity()
				.getResources().getColor(R.color.pageheader));
		fragment.videoTab.setBackgroundColor(fragment.getActivity()
				.getResources().getColor(R.color.colorPrimaryDark));

		// videoItems is filled by onResponse; before the reply arrives the list is empty, so the
		// grid shows no tiles.
		fragment.adapter = new MediaAdapter(fragment, fragment.getActivity(),
				fragment.videoItems);
		fragment.grid.setAdapter(fragment.adapter);
	}

}

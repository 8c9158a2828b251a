/*
 * Image tab handler for MediaFragment: it highlights the image tab, dims the video tab, and points
 * the grid at a new MediaAdapter over the fragment's image items.
 */
package com.synerex;

import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

class ImageTabClickListener implements OnClickListener {
	final MediaFragment fragment;

	ImageTabClickListener(MediaFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {

		fragment.imageTab.setTextColor(Color.WHITE);
		fragment.videoTab.setTextColor(Color.BLACK);

		fragment.imageTab.setBackgroundColor(fragment.getActivity()
				.getResources().getColor(R.color.colorPrimaryDark));
		fragment.videoTab.setBackgroundColor(fragment.getActivity()
				.getResources().getColor(R.color.pageheader));

		// The new adapter is stored on the fragment so the fragment's field and the grid refer to
		// the same adapter.
		fragment.adapter = new MediaAdapter(fragment, fragment.getActivity(),
				fragment.imageItems);
		fragment.grid.setAdapter(fragment.adapter);
	}

}

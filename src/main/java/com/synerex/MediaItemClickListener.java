/*
 * Tap handler for a media tile. Image items open a full-screen gallery dialog over all image
 * items, starting at the tapped position; video items start the VideoPlay activity with the item's
 * playable URL as the "vname" extra.
 */
package com.synerex;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.ArrayList;

class MediaItemClickListener implements OnClickListener {
	final MediaAdapter adapter;
	final ArrayList item;
	final int position;

	MediaItemClickListener(MediaAdapter adapter, ArrayList item, int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (((String) item.get(3)).equals("image")) {

			Dialog dialog = new Dialog(adapter.fragment.getActivity(),android.R.style.Holo_Light_ButtonBar);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// A transparent window background lets the popup layout draw its own frame.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.setContentView(R.layout.popup_productgallery);
			
			Gallery gallery = (Gallery) dialog.findViewById(R.id.p_gallery);
			ImageView close = (ImageView) dialog.findViewById(R.id.img_productgalleryclose);
			
			// The close button cancels this dialog through DialogCloseListener2.
			close.setOnClickListener(new DialogCloseListener2(this,dialog));
			gallery.setAdapter(new ImageGalleryAdapter(adapter.fragment.getActivity(), adapter.fragment.imageItems));
			// position is the tile's index in the grid adapter, which lines up with imageItems
			// when that adapter is showing the image list.
			gallery.setSelection(position);
			dialog.show();
			
		} else {
			Intent intent = new Intent(adapter.fragment.getActivity(), VideoPlay.class);
			// Index 4 is present for video items, as built in MediaFragment.onResponse.
			intent.putExtra("vname", (String) item.get(4));
			adapter.fragment.startActivity(intent);

		}
	}
}

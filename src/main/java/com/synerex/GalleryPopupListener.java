/*
 * Click handler for one gallery grid cell. It opens an untitled dialog holding a Gallery over the
 * fragment's galleryItems, starting at the tapped cell's position. The dialog's close image gets a
 * DialogCloseListener bound to that same dialog.
 */
package com.synerex;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Gallery;
import android.widget.ImageView;

class GalleryPopupListener implements View.OnClickListener {

    final GalleryGridAdapter owner;
    /**
     * Index of the tapped grid cell. setSelection uses it so the popup starts on that image, so it
     * should be a valid index into galleryItems.
     */
    final int position;

    GalleryPopupListener(GalleryGridAdapter adapter, int i) {
        owner = adapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        Dialog d = new Dialog(owner.fragment.getActivity(), android.R.style.Holo_Light_ButtonBar);
        // This must come before setContentView, because Android only accepts window feature
        // requests before content is added.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background means only the popup layout itself is drawn.
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.setContentView(R.layout.popup_productgallery);


        Gallery gallery = (Gallery) d.findViewById(R.id.p_gallery);

        ImageView closeBtn = (ImageView) d.findViewById(R.id.img_productgalleryclose);
        closeBtn.setOnClickListener(new DialogCloseListener(this, d));

        // A new adapter is built on every tap from the fragment's galleryItems list.
        ImageGalleryAdapter adapter = new ImageGalleryAdapter(owner.fragment.getActivity(), owner.fragment.galleryItems);

        gallery.setAdapter(adapter);
        // Open the gallery at the tapped image
        gallery.setSelection(position);

        d.show();
    }
}

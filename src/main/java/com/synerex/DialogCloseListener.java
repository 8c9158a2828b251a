/*
 * Click handler that cancels the dialog it was given; GalleryPopupListener attaches it to the
 * close image of the product gallery popup.
 */
package com.synerex;

import android.app.Dialog;
import android.view.View;

class DialogCloseListener implements View.OnClickListener {

    final GalleryPopupListener owner;
    final Dialog dialog;

    DialogCloseListener(GalleryPopupListener galleryPopupListener, Dialog d) {
        owner = galleryPopupListener;
        dialog = d;
    }

    @Override
    public void onClick(View view) {
        // Close dialog
        dialog.cancel();
    }
}

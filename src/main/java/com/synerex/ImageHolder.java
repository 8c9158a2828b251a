/*
 * Holds one gallery grid cell's image view for GalleryGridAdapter.
 */
package com.synerex;

import android.widget.ImageView;

class ImageHolder {

    ImageView image;

    final GalleryGridAdapter owner;

    ImageHolder(GalleryGridAdapter adapter) {
        owner = adapter;
    }
}

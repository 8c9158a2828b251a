/*
 * Holds a tile's clickable layout, title view and image view together with the adapter that built
 * that tile.
 */
package com.synerex;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class DiabetesControlViewHolder {

    LinearLayout layout;
    TextView titleView;
    ImageView imageView;
    final DiabetesControlAdapter adapter;

    DiabetesControlViewHolder(DiabetesControlAdapter adapter) {
        this.adapter = adapter;
    }
}

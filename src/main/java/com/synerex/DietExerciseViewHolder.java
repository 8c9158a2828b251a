/*
 * Holds a tile's clickable layout, title view and image view together with the adapter that built
 * that tile.
 */
package com.synerex;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class DietExerciseViewHolder {

    LinearLayout layout;
    TextView titleView;
    ImageView imageView;
    final DietExerciseAdapter adapter;

    DietExerciseViewHolder(DietExerciseAdapter adapter) {
        this.adapter = adapter;
    }
}

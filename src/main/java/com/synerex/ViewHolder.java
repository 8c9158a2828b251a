/*
 * Holds one exercise row's layout, title and image views, which HomeSubAdapter.getView fills in.
 */
package com.synerex;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder{
    LinearLayout row;
    TextView title;
    ImageView image;
    final HomeSubAdapter adapter;
    ViewHolder(final HomeSubAdapter homeSubAdapter) {
        adapter=homeSubAdapter;
    }
}

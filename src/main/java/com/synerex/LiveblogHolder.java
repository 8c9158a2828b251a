/*
 * Holds one news row's container, title, image, description and date views, filled in by
 * LiveblogAdapter.getView for each row.
 */
package com.synerex;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class LiveblogHolder {

    LinearLayout container;
    TextView title;
    ImageView image;
    TextView description;
    TextView date;

    final LiveblogAdapter adapter;

    LiveblogHolder(LiveblogAdapter liveblogAdapter){
        adapter = liveblogAdapter;
    }
}

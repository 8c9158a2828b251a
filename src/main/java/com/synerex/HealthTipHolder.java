/*
 * Plain holder for one health tip cell's container, title and image views, filled in by
 * HealthTipsAdapter.getView.
 */
package com.synerex;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class HealthTipHolder {

    LinearLayout container;
    TextView title;
    ImageView image;

    final HealthTipsAdapter owner;

    HealthTipHolder(HealthTipsAdapter tipsAdapter) {
        owner = tipsAdapter;
    }
}

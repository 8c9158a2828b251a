/*
 * Opens DetailDescription for one health tip. It passes the tip's title and a detail page address
 * built from the tip id and the saved language id.
 */
package com.synerex;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class HealthTipClickListener implements View.OnClickListener {

    final HealthTipsAdapter owner;
    final ArrayList<String> item;

    HealthTipClickListener(HealthTipsAdapter tipsAdapter, ArrayList<String> item) {
        owner = tipsAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(owner.owner.getActivity(), DetailDescription.class);
        i.putExtra("title", item.get(0));
        // Item index 3 is the tip id. lid is the saved "lang" value, default 1, read from the
        // static prefs that HealthTipsFragment sets.
        i.putExtra("desc", "http://www.clinic.example/m-health-tips-detail?id=" + item.get(3) + "&lid=" + HealthTipsFragment.prefs.getInt("lang", 1));
        owner.owner.startActivity(i);
    }
}

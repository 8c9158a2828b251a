/*
 * Opens DetailDescription for one news row. It passes the row's title and a detail page address
 * built from the row id at index 4 and the saved language id.
 */
package com.synerex;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class LiveblogClickListener implements View.OnClickListener {

    final LiveblogAdapter adapter;
    final ArrayList<String> item;

    LiveblogClickListener(LiveblogAdapter liveblogAdapter, ArrayList<String> item) {
        adapter = liveblogAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(adapter.owner.getActivity(), DetailDescription.class);
        i.putExtra("title", item.get(0));
        // lid comes from LiveblogFragment's static prefs, with a default of 1 when unset.
        i.putExtra("desc", "http://clinic.example/m-news-detail?nid=" + item.get(4) + "&lid=" + LiveblogFragment.prefs.getInt("lang", 1));
        adapter.owner.startActivity(i);
    }
}

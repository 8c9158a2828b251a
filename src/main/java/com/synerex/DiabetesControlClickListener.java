/*
 * Opens the generic detail activity for a diabetes-control tile. It passes the row's name as
 * "title" and, as "desc", a detail page address built from the row's id at index 3 and the stored
 * language. For id 7 with lang 2 the address ends in "?id=7&lid=2".
 */
package com.synerex;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class DiabetesControlClickListener implements View.OnClickListener {

    final DiabetesControlAdapter adapter;
    final ArrayList hashValue;

    DiabetesControlClickListener(DiabetesControlAdapter adapter, ArrayList hashValue) {
        this.adapter = adapter;
        this.hashValue = hashValue;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.fragment.getActivity(), DetailDescription.class);
        intent.putExtra("title", (String) this.hashValue.get(0));
        intent.putExtra("desc", "http://www.clinic.example/m-diabetes-control-detail?id=" + this.hashValue.get(3) + "&lid=" + DiabetesControlFragment.preferences.getInt("lang", 1));
        adapter.fragment.startActivity(intent);
    }
}

/*
 * Opens the generic detail activity for a diet and exercise tile. It passes the row's name as
 * "title" and, as "desc", a detail page address built from the row's id at index 3 and the stored
 * language. For id 12 with lang 1 the address ends in "?id=12&lid=1".
 */
package com.synerex;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class DietExerciseClickListener implements View.OnClickListener {

    final DietExerciseAdapter adapter;
    final ArrayList hashValue;

    DietExerciseClickListener(DietExerciseAdapter adapter, ArrayList hashValue) {
        this.adapter = adapter;
        this.hashValue = hashValue;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.fragment.getActivity(), DetailDescription.class);
        intent.putExtra("title", (String) this.hashValue.get(0));
        intent.putExtra("desc", "http://www.clinic.example/m-diet-exercise-detail?id=" + this.hashValue.get(3) + "&lid=" + DietExerciseFragment.preferences.getInt("lang", 1));
        adapter.fragment.startActivity(intent);
    }
}

/*
 * Opens the DetailDescription screen when an exercise row is tapped, passing the row's title and a
 * detail page address as extras through the adapter's fragment.
 */
package com.synerex;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class ExerciseClickListener implements View.OnClickListener {
    final ArrayList item;
    final HomeSubAdapter adapter;
    ExerciseClickListener(final HomeSubAdapter homeSubAdapter, final ArrayList item) {
        adapter=homeSubAdapter;
        this.item=item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.fragment.getActivity(), DetailDescription.class);
        intent.putExtra("title", (String) item.get(0));
        // The address ends with the exercise id from index 3 and the saved "lang" preference,
        // which falls back to 1 when it was never stored.
        intent.putExtra("desc", "http://www.healthsite.example/m-exercise-detail?id=" + item.get(3)+"&lid="+ExerciseFragment.preferences.getInt("lang",1));
        adapter.fragment.startActivity(intent);
    }
}

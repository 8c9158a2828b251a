/*
 * Handler for tile 2. It swaps a new DietExerciseFragment into frame_container, with the tile's
 * label as the "title" argument.
 */
package com.synerex;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

class HomeMenu2Listener implements View.OnClickListener {

    final HomeFragment home;

    HomeMenu2Listener(HomeFragment homeFragment) {
        home = homeFragment;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // The label is read at click time, so it matches what the tile currently shows.
        bundle.putString("title", home.menuTitle2.getText().toString());
        Fragment fragment = new DietExerciseFragment();
        fragment.setArguments(bundle);
        home.getFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
    }
}

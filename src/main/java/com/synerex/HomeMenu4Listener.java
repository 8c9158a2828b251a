/*
 * Click handler for the fourth home tile, created by HomeFragment. The opened fragment reads the
 * "title" argument in onCreateView and throws if the arguments are missing.
 */
package com.synerex;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

/**
 * Tile 4 opens HealthTipsFragment, passing the tile's current title as "title".
 */
class HomeMenu4Listener implements View.OnClickListener {

    final HomeFragment home;

    HomeMenu4Listener(HomeFragment homeFragment) {
        home = homeFragment;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("title", home.menuTitle4.getText().toString());
        Fragment fragment = new HealthTipsFragment();
        fragment.setArguments(bundle);
        // Replaces whatever fills frame_container, without a back stack entry.
        home.getFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();

    }
}

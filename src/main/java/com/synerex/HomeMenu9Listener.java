/*
 * Handler for tile 9. It stores the tile label both in ApiConfig.faqTitle and in the "title"
 * argument, then swaps a new FaqCategoryFragment into frame_container.
 */
package com.synerex;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.custom.ApiConfig;

class HomeMenu9Listener implements View.OnClickListener {

    final HomeFragment home;

    HomeMenu9Listener(HomeFragment homeFragment) {
        home = homeFragment;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // The title is also kept in the static ApiConfig.faqTitle, which outlives this
        // bundle.
        ApiConfig.faqTitle = home.menuTitle9.getText().toString();
        bundle.putString("title", home.menuTitle9.getText().toString());
        Fragment fragment = new FaqCategoryFragment();
        fragment.setArguments(bundle);
        // Like the other tile listeners, this replaces the content without a back stack entry.
        home.getFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
    }
}

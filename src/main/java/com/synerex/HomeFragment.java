/*
 * Builds the home screen of nine menu tiles. Each tile's label is the first string of the matching
 * entry in ApiConfig.homeMenuItems. Each tile gets its own HomeMenuNListener, which opens the
 * section fragment in frame_container. Every view creation also refreshes the static prefs and
 * editor, and a kept rootView is detached and reused when inflation fails.
 */
package com.synerex;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.custom.ApiConfig;

public class HomeFragment extends Fragment {

    /**
     * Survives across onCreateView calls, so it can be returned again if a later inflation fails.
     */
    public View rootView;
    /**
     * Static, so every instance shares it, and each view creation overwrites it.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;

    /**
     * Tile containers 1 to 9; tile N gets HomeMenuNListener.
     */
    LinearLayout menuLayout1, menuLayout2, menuLayout3, menuLayout4, menuLayout5, menuLayout6, menuLayout7, menuLayout8, menuLayout9;

    /**
     * Tile labels. The listeners read them at click time and pass the shown text as the opened
     * fragment's title.
     */
    TextView menuTitle1, menuTitle2, menuTitle3, menuTitle4, menuTitle5, menuTitle6, menuTitle7, menuTitle8, menuTitle9;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The kept view may still be attached from an earlier creation. If inflation fails, it
        // is returned again and must have no parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeView(rootView);
        }
        try {
            rootView = inflater.inflate(R.layout.fragment_home, container, false);
        } catch (InflateException e) {
        /* keep the previously inflated view */
        }

        // Re-read on each creation, so the language check below sees the latest saved value.
        prefs = getActivity().getSharedPreferences("mdc", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        menuLayout1 = (LinearLayout) rootView.findViewById(R.id.l_menu1);
        menuLayout2 = (LinearLayout) rootView.findViewById(R.id.l_menu2);
        menuLayout3 = (LinearLayout) rootView.findViewById(R.id.l_menu3);
        menuLayout4 = (LinearLayout) rootView.findViewById(R.id.l_menu4);
        menuLayout5 = (LinearLayout) rootView.findViewById(R.id.l_menu5);
        menuLayout6 = (LinearLayout) rootView.findViewById(R.id.l_menu6);
        menuLayout7 = (LinearLayout) rootView.findViewById(R.id.l_menu7);
        menuLayout8 = (LinearLayout) rootView.findViewById(R.id.l_menu8);
        menuLayout9 = (LinearLayout) rootView.findViewById(R.id.l_menu9);

        // Applied below only when the saved language is not 1.
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(),
                "shruti.ttf");


        menuTitle1 = (TextView) rootView.findViewById(R.id.txt_menu1);
        menuTitle2 = (TextView) rootView.findViewById(R.id.txt_menu2);
        menuTitle3 = (TextView) rootView.findViewById(R.id.txt_menu3);
        menuTitle4 = (TextView) rootView.findViewById(R.id.txt_menu4);
        menuTitle5 = (TextView) rootView.findViewById(R.id.txt_menu5);
        menuTitle6 = (TextView) rootView.findViewById(R.id.txt_menu6);
        menuTitle7 = (TextView) rootView.findViewById(R.id.txt_menu7);
        menuTitle8 = (TextView) rootView.findViewById(R.id.txt_menu8);
        menuTitle9 = (TextView) rootView.findViewById(R.id.txt_menu9);

        // Languages other than the default use the Shruti font
        int lang = prefs.getInt("lang", 1);
        if (lang != 1) {
            menuTitle1.setTypeface(font);
            menuTitle2.setTypeface(font);
            menuTitle3.setTypeface(font);
            menuTitle4.setTypeface(font);
            menuTitle5.setTypeface(font);
            menuTitle6.setTypeface(font);
            menuTitle7.setTypeface(font);
            menuTitle8.setTypeface(font);
            menuTitle9.setTypeface(font);
        }

        // homeMenuItems must hold at least nine entries, each with a first element, or an
        // IndexOutOfBoundsException is thrown here. Entry 0 labels tile 1 and entry 8 labels tile
        // 9.
        menuTitle1.setText(ApiConfig.homeMenuItems.get(0).get(0));
        menuTitle2.setText(ApiConfig.homeMenuItems.get(1).get(0));
        menuTitle3.setText(ApiConfig.homeMenuItems.get(2).get(0));
        menuTitle4.setText(ApiConfig.homeMenuItems.get(3).get(0));
        menuTitle5.setText(ApiConfig.homeMenuItems.get(4).get(0));
        menuTitle6.setText(ApiConfig.homeMenuItems.get(5).get(0));
        menuTitle7.setText(ApiConfig.homeMenuItems.get(6).get(0));
        menuTitle8.setText(ApiConfig.homeMenuItems.get(7).get(0));
        menuTitle9.setText(ApiConfig.homeMenuItems.get(8).get(0));

        // Each listener keeps this fragment and reads its title field only when clicked, so the
        // title it passes matches the label then shown.
        menuLayout1.setOnClickListener(new HomeMenu1Listener(this));

        menuLayout2.setOnClickListener(new HomeMenu2Listener(this));

        menuLayout3.setOnClickListener(new HomeMenu3Listener(this));

        menuLayout4.setOnClickListener(new HomeMenu4Listener(this));

        menuLayout5.setOnClickListener(new HomeMenu5Listener(this));

        menuLayout6.setOnClickListener(new HomeMenu6Listener(this));

        menuLayout7.setOnClickListener(new HomeMenu7Listener(this));

        menuLayout8.setOnClickListener(new HomeMenu8Listener(this));

        menuLayout9.setOnClickListener(new HomeMenu9Listener(this));

        // Returns the new view, or the detached earlier one if inflation threw.
        return rootView;
    }
}

/*
 * Hosts the app's screens. onCreate opens the shared "mdc" preferences into static fields and
 * binds the drawer list to ApiConfig.menuItems, so SplashScreen must fill those first. It then
 * wires the header's menu button and the news indicator and puts HomeFragment in the frame. Back
 * asks for confirmation before leaving.
 */
package com.synerex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.custom.ApiConfig;

/**
 * Holds the screens: the drawer menu, the header and the frame the fragments replace.
 */
public class MainActivity extends Activity {

	/**
	 * Static so other classes, tests included, read and edit the same preferences. Each onCreate
	 * reassigns them.
	 */
	public static SharedPreferences preferences;
	public static SharedPreferences.Editor preferencesEditor;

	/** The language picker's pending choice, a 1-based language number. */
	int selectedLanguage;

	DrawerLayout drawer;
	ListView menuList;
	MenuAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		preferences = getSharedPreferences("mdc", Context.MODE_PRIVATE);
		preferencesEditor = preferences.edit();

		drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		menuList = (ListView) findViewById(R.id.l_menu);
		// The adapter receives the list ApiConfig.menuItems refers to at this moment. If
		// SplashScreen never filled it, the drawer is empty.
		adapter = new MenuAdapter(this, this, ApiConfig.menuItems);
		menuList.setAdapter(adapter);

		findViewById(R.id.btn_menu).setOnClickListener(new DrawerOpenListener(this));

		// Kept in ApiConfig so the liveblog screen can hide it. ContentTest shows that a tap here
		// opens the liveblog.
		ApiConfig.liveblogProgressLayout = (LinearLayout) findViewById(R.id.l_liveblogprogress);
		ApiConfig.liveblogProgressLayout.setOnClickListener(new HomeFragmentClickListener(this));

		// Fragments replace one another in frame_container.
		getFragmentManager().beginTransaction().replace(R.id.frame_container, new HomeFragment()).commit();
	}

	/** Asks before leaving. */
	@Override
	public void onBackPressed() {
		new AlertDialog.Builder(this)
				.setMessage("Are you sure you want to exit?")
				.setPositiveButton("Yes", new ExitDialogListener(this))
				.setNegativeButton("No", new CancelDialogListener(this))
				.show();
	}
}

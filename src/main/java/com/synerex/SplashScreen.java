/*
 * Fetches the menu with request id 0 and builds one single-label row per entry in the saved
 * language. It stores these rows in ApiConfig for MainActivity, then opens MainActivity and
 * finishes itself. On any failure it only logs the error and stays on this screen.
 */
package com.synerex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.custom.ApiConfig;
import com.custom.JsonCallback;
import com.custom.JsonRequestTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The launcher. Loads the menu labels of the saved language, then opens MainActivity.
 */
public class SplashScreen extends Activity implements JsonCallback {

	SharedPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preferences = getSharedPreferences("mdc", Context.MODE_PRIVATE);

		ArrayList<String> params = new ArrayList<String>();
		ArrayList<String> json = new ArrayList<String>();
		// No dialog is shown, and the empty lists send an empty body.
		new JsonRequestTask(this, ApiConfig.BASE_URL + "GetMenu.php", false, "Please Wait...", "PUT", this, 0, params, json).execute();
	}

	@Override
	public void onResponse(String response, int requestCode) {
		if (requestCode == 0) {
			try {
				JSONArray menu = new JSONObject(response).optJSONArray("menu");
				// The language defaults to 1, so labels come from "name1" unless another language
				// was saved.
				int language = preferences.getInt("lang", 1);

				// Each row is [label], in the order MenuItemClickListener maps.
				ArrayList<ArrayList<String>> items = new ArrayList<>();
				for (int i = 0; i < menu.length(); i++) {
					ArrayList<String> item = new ArrayList<String>();
					item.add(menu.getJSONObject(i).getString("name" + language));
					items.add(item);
				}
				ApiConfig.menuItems = items;
				// The home tiles are drawer rows 1 to 9.
				ApiConfig.homeMenuItems = new ArrayList<>(items.subList(1, 10));

				startActivity(new Intent(this, MainActivity.class));
				finish();
			} catch (Exception e) {
				// A null reply or fewer than ten rows throws; subList(1, 10) needs at least ten.
				// Nothing opens after that.
				e.printStackTrace();
			}
		}
	}
}

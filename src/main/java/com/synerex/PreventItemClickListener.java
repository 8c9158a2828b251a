/*
 * Tap handler for a prevent tile that opens DetailDescription with the item's title and a detail
 * page address whose query carries the item id (index 3) and the current language number.
 */
package com.synerex;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import java.util.ArrayList;

class PreventItemClickListener implements OnClickListener {
	final PreventAdapter adapter;
	final ArrayList item;

	PreventItemClickListener(PreventAdapter adapter, ArrayList item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.fragment.getActivity(),
				DetailDescription.class);
		intent.putExtra("title", (String) item.get(0));
		intent.putExtra("desc",
				("http://www.clinic.example/m-prevent-complications-detail?nid="
						+ item.get(3) + "&lid=" + PreventFragment.prefs
						.getInt("lang", 1)));
		adapter.fragment.startActivity(intent);

	}
}

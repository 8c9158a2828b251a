/*
 * Row tap handler in the language dialog that records the tapped language as the pending choice;
 * rows are 0-based and languages 1-based, so row 2 gives language 3.
 */
package com.synerex;

import android.view.View;
import android.widget.AdapterView;

class LanguageItemClickListener implements AdapterView.OnItemClickListener {
	final MenuItemClickListener parent; 
	
	LanguageItemClickListener(MenuItemClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) 
	{
		this.parent.adapter.activity.selectedLanguage = position + 1;							
	}

}

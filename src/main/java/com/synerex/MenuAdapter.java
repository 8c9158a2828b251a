/*
 * Drawer menu list adapter: each row shows the first string of its item as a label, uses the
 * custom typeface for languages other than 1, and passes taps to MenuItemClickListener with the
 * row position, which picks the screen to open.
 */
package com.synerex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.custom.ApiConfig;

import java.util.ArrayList;

/*Adapter for listing menu items*/
public class MenuAdapter extends BaseAdapter
{
	Context context;
	ArrayList items;
	final MainActivity activity;
	
	public MenuAdapter(MainActivity activity,Context context,ArrayList items)
	{
		this.activity = activity;
		this.context = context;
		this.items = items;
	}

	public int getCount() 
	{
		return items.size();
	}
	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		final MenuViewHolder holder = new MenuViewHolder(this);
		View view = ((Activity)context).getLayoutInflater().inflate(R.layout.adapter_menu, parent, false);
		Typeface Font = Typeface.createFromAsset(context.getAssets(),"shruti.ttf");

		holder.label = (TextView)view.findViewById(R.id.txt_mainmenu);
		
		// MainActivity.preferences is read statically here, so the stored language decides the
		// typeface of every row.
		if(MainActivity.preferences.getInt("lang", 1) != 1)
		{
			holder.label.setTypeface(Font);
		}
		ArrayList item = (ArrayList) items.get(position);
		holder.label.setText((CharSequence) item.get(0));
		// Row 7 is the live blog entry; its label is copied into ApiConfig.liveblogTitle so
		// HomeFragmentClickListener can title that screen.
		if(position == 7){
			ApiConfig.liveblogTitle = holder.label.getText().toString();
		
		}
		// The listener keeps the holder so it can read this row's label as the title of the screen
		// it opens.
		holder.label.setOnClickListener(new MenuItemClickListener(this,position,holder));
		
		return view;
	}
	

	
	
}

/*
 * Grid adapter for the prevent-complications screen: each tile shows a name and a thumbnail, and a
 * tap on the tile opens its detail page through PreventItemClickListener. Items are string lists
 * built by PreventFragment in the order name, description, image path, id. Thumbnails load through
 * the fragment's image loader with the placeholder, caching and bitmap options set here.
 */
package com.synerex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.custom.ApiConfig;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class PreventAdapter extends BaseAdapter
{
	final PreventFragment fragment;
	Context context;
	ArrayList items;
	
	public PreventAdapter(PreventFragment fragment, Context context,ArrayList items)
	{
		this.fragment = fragment;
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
		final PreventViewHolder holder = new PreventViewHolder(this);
		View view = ((Activity)context).getLayoutInflater().inflate(R.layout.adapter_homesub, parent, false);
		
		holder.container = (LinearLayout) view.findViewById(R.id.l_diabetescontrol);
		holder.title = (TextView)view.findViewById(R.id.txt_dieabitescontrol);
		holder.image = (ImageView) view.findViewById(R.id.img_dieabitescontrol);
		Typeface Font = Typeface.createFromAsset(fragment.getActivity().getAssets(),"shruti.ttf");


		// Languages other than 1 use the bundled typeface for the tile title.
		if(PreventFragment.prefs.getInt("lang", 1) != 1)
		{
			holder.title.setTypeface(Font);
		}
		
		ArrayList item = (ArrayList) items.get(position);
		// Index 0 is the name in the current language.
		holder.title.setText((CharSequence) item.get(0));
		
	// Index 2 is a path relative to ApiConfig.preventImageUrl, so the base is prepended to it.
	String imageUrl = ApiConfig.preventImageUrl + item.get(2);
		
		ImageLoaderConfiguration imageLoaderConfiguration = ImageLoaderConfiguration.createDefault(fragment.getActivity());
		// The same options are used for every tile: the loading placeholder for loading, empty URI
		// and failure, memory and disk caching, and RGB_565 bitmaps.
		fragment.displayOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.mipmap.loading_image)
		.showImageForEmptyUri(R.mipmap.loading_image)
		.showImageOnFail(R.mipmap.loading_image)
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .build();
		// The loader must be configured before displayImage is called on the next line.
		fragment.imageLoader.init(imageLoaderConfiguration);
		fragment.imageLoader.displayImage(imageUrl, holder.image, fragment.displayOptions);
		
		// The whole tile container takes the tap, and the listener gets the item so it can read
		// its title and id.
		holder.container.setOnClickListener(new PreventItemClickListener(this,item));
		
		return view;
	}
	
	
}

/*
 * Turns gallery rows into grid cells. Each getView inflates a new cell, loads the row's file from
 * the media folder through the fragment's image loader, and attaches a popup listener carrying the
 * cell's position. It also overwrites the fragment's displayOptions field, so the two classes
 * share that state.
 */
package com.synerex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.custom.ApiConfig;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * One image cell per gallery item. A tap opens the popup gallery at that image.
 */
public class GalleryGridAdapter extends BaseAdapter {
	final GalleryFragment fragment;
	Context context;
	/**
	 * Rows hold id, name, image file name at index 2, and "image".
	 */
	ArrayList items;

	public GalleryGridAdapter(GalleryFragment fragment, Context context, ArrayList items) {
		this.fragment = fragment;
		this.context = context;
		this.items = items;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is not reused, so every call inflates a fresh cell.
		ImageHolder holder = new ImageHolder(this);
		View view = ((Activity) context).getLayoutInflater().inflate(R.layout.adapter_gallery, parent, false);
		holder.image = (ImageView) view.findViewById(R.id.img_gallery);

		ArrayList item = (ArrayList) items.get(position);

		ImageLoaderConfiguration imageLoaderConfiguration = ImageLoaderConfiguration.createDefault(fragment.getActivity());
		fragment.displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.mipmap.loading_image)
				.showImageForEmptyUri(R.mipmap.loading_image)
				.showImageOnFail(R.mipmap.loading_image)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		fragment.imageLoader.init(imageLoaderConfiguration);
		// Example: an item whose index 2 holds camp.jpg loads BASE_URL + "upload/media/camp.jpg".
		fragment.imageLoader.displayImage(ApiConfig.mediaImageUrl + item.get(2), holder.image, fragment.displayOptions);

		// The position goes to the popup so it opens at the tapped image, such as position 2 of 3.
		holder.image.setOnClickListener(new GalleryPopupListener(this, position));
		return view;
	}
}

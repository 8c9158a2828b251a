/*
 * Supplies full-size images to the popup's Gallery widget. Each getView builds a new ImageView
 * that fills the slot, scales it to fit centred, and loads the row's file from the media folder
 * with the shared loader. ContentTest reads the Gallery's selected view as this ImageView.
 */
package com.synerex;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.custom.ApiConfig;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * The popup gallery's full images, from items shaped as media's images: id, name, image file and
 * "image".
 */
public class ImageGalleryAdapter extends BaseAdapter {
	final Activity activity;
	ArrayList items;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions displayOptions;

	public ImageGalleryAdapter(Activity activity, ArrayList items) {
		this.activity = activity;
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
		ImageView image = new ImageView(activity);
		// Uses the Gallery's own LayoutParams type, since the parent is a Gallery. MATCH_PARENT
		// makes each image fill a whole slot.
		image.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// FIT_CENTER keeps the aspect ratio and centres the image inside the slot.
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);

		ArrayList item = (ArrayList) items.get(position);

		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.mipmap.loading_image)
				.showImageForEmptyUri(R.mipmap.loading_image)
				.showImageOnFail(R.mipmap.loading_image)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		// The loader is configured with this activity before each display.
		imageLoader.init(ImageLoaderConfiguration.createDefault(activity));
		// Index 2 of the row is the image file name, appended to the media folder address.
		imageLoader.displayImage(ApiConfig.mediaImageUrl + item.get(2), image, displayOptions);
		return image;
	}
}

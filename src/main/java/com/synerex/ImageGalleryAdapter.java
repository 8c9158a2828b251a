package com.synerex;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;
import com.a.a.b.h;
import com.custom.ApiConfig;

import java.util.ArrayList;

/**
 * The popup gallery's full images, from items shaped as media's images: id, name, image file and
 * "image".
 */
public class ImageGalleryAdapter extends BaseAdapter {
	final Activity activity;
	ArrayList items;
	protected g_2 imageLoader = g_2.a();
	d_2 displayOptions;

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
		image.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);

		ArrayList item = (ArrayList) items.get(position);

		displayOptions = new f_2()
				.a(R.mipmap.loading_image)
				.b(R.mipmap.loading_image)
				.c(R.mipmap.loading_image)
				.a(true)
				.b(true)
				.c(true)
				.a(Bitmap.Config.RGB_565).a();
		imageLoader.a(h.a(activity));
		imageLoader.a(ApiConfig.mediaImageUrl + (String) item.get(2), image, displayOptions);
		return image;
	}
}

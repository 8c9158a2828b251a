package com.synerex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.f_2;
import com.a.a.b.h;
import com.custom.ApiConfig;

import java.util.ArrayList;

/**
 * One image cell per gallery item. A tap opens the popup gallery at that image.
 */
public class GalleryGridAdapter extends BaseAdapter {
	final GalleryFragment fragment;
	Context context;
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
		ImageHolder holder = new ImageHolder(this);
		View view = ((Activity) context).getLayoutInflater().inflate(R.layout.adapter_gallery, parent, false);
		holder.image = (ImageView) view.findViewById(R.id.img_gallery);

		ArrayList item = (ArrayList) items.get(position);

		h imageLoaderConfiguration = h.a(fragment.getActivity());
		fragment.displayOptions = new f_2()
				.a(R.mipmap.loading_image)
				.b(R.mipmap.loading_image)
				.c(R.mipmap.loading_image)
				.a(true)
				.b(true)
				.c(true)
				.a(Bitmap.Config.RGB_565).a();
		fragment.imageLoader.a(imageLoaderConfiguration);
		fragment.imageLoader.a(ApiConfig.mediaImageUrl + (String) item.get(2), holder.image, fragment.displayOptions);

		holder.image.setOnClickListener(new GalleryPopupListener(this, position));
		return view;
	}
}

/*
 * Grid adapter for the media screen that inflates one tile per item, showing its name and a
 * thumbnail loaded through the fragment's image loader. Each item is a string list built by
 * MediaFragment: id, name, image path or URL, kind ("image" or "video"), and for videos a playable
 * URL. A tap on a tile's image goes to MediaItemClickListener, which opens a gallery or a player
 * depending on the kind.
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
import android.widget.TextView;

import com.custom.ApiConfig;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class MediaAdapter extends BaseAdapter {
	final MediaFragment fragment;
	Context context;
	ArrayList items;

	public MediaAdapter(MediaFragment fragment, Context context,
			ArrayList items) {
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
		final MediaViewHolder holder = new MediaViewHolder(this);
		View view = ((Activity) context).getLayoutInflater().inflate(
				R.layout.adapter_media, parent, false);
		Typeface Font = Typeface.createFromAsset(fragment.getActivity()
				.getAssets(), "shruti.ttf");

		holder.image = (ImageView) view.findViewById(R.id.img_media);
		holder.name = (TextView) view.findViewById(R.id.txt_medianame);

		ArrayList item = (ArrayList) items.get(position);
		int language = MediaFragment.prefs.getInt("lang", 1);
		// Languages other than 1 are drawn with the bundled shruti.ttf face; language 1 keeps the
		// default typeface.
		if (language != 1) {
			holder.name.setTypeface(Font);
		}
		holder.name.setText((CharSequence) item.get(1));

		String imageUrl = null;
		// Image items carry a path relative to ApiConfig.mediaImageUrl, so the base is prepended;
		// video items carry a full thumbnail URL used as is.
		if (((String) item.get(3)).equals("image")) {
			imageUrl = ApiConfig.mediaImageUrl + item.get(2);
		} else {
			imageUrl = (String) item.get(2);
		}

		ImageLoaderConfiguration imageLoaderConfiguration = ImageLoaderConfiguration.createDefault(fragment.getActivity());
		// The same options are used for every tile: the loading placeholder for loading, empty URI
		// and failure, memory and disk caching, and RGB_565 bitmaps at two bytes per pixel.
		fragment.displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.mipmap.loading_image)
				.showImageForEmptyUri(R.mipmap.loading_image)
				.showImageOnFail(R.mipmap.loading_image)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		// The loader must be configured before displayImage is called on the next line.
		fragment.imageLoader.init(imageLoaderConfiguration);
		fragment.imageLoader
				.displayImage(imageUrl, holder.image, fragment.displayOptions);

		// The position is passed so the gallery can open at this tile; the gallery shows
		// imageItems, so the index matches when this adapter is showing the image list.
		holder.image.setOnClickListener(new MediaItemClickListener(this, item,
				position));
		return view;
	}

}

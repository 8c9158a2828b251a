/*
 * Feeds diet and exercise tiles to a grid, using the same tile layout as the diabetes-control
 * grid. Each row holds name, description, image file name and id. getView shows the name, in the
 * asset typeface when "lang" is not 1, and loads the image through the fragment's shared
 * ImageLoader. It also lets the whole tile open the row's detail page through a
 * DietExerciseClickListener. It reads DietExerciseFragment's static preferences, so that
 * fragment's onCreateView must run before any tile is drawn.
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

public class DietExerciseAdapter extends BaseAdapter {

    Context context;
    ArrayList data;
    final DietExerciseFragment fragment;

    public DietExerciseAdapter(DietExerciseFragment fragment, Context context, ArrayList data) {
        this.fragment = fragment;
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        DietExerciseViewHolder holder = new DietExerciseViewHolder(this);
        // The context must be an Activity for this cast; the fragment passes getActivity(). Each
        // call inflates a new tile.
        convertView = ((Activity) this.context).getLayoutInflater().inflate(R.layout.adapter_homesub, parent, false);

        holder.layout = (LinearLayout) convertView.findViewById(R.id.l_diabetescontrol);
        holder.titleView = (TextView) convertView.findViewById(R.id.txt_dieabitescontrol);
        holder.imageView = (ImageView) convertView.findViewById(R.id.img_dieabitescontrol);

        Typeface fontType = Typeface.createFromAsset(fragment.getActivity().getAssets(), "shruti.ttf");
        if (DietExerciseFragment.preferences.getInt("lang", 1) != 1) holder.titleView.setTypeface(fontType);

        ArrayList hashValue = (ArrayList) data.get(position);
        holder.titleView.setText((CharSequence) hashValue.get(0));

        // For an image entry of "b.jpg" the address is the diet-exercise prefix followed directly
        // by "b.jpg", with no separator added.
        String url = ApiConfig.DIET_EXERCISE_IMAGE_URL + hashValue.get(2);

        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(fragment.getActivity());

        // Shows the loading image while loading, for an empty address and on failure. Images are
        // cached in memory and on disk, turned by their EXIF orientation and decoded as RGB_565,
        // two bytes per pixel instead of four.
        fragment.displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.loading_image)
                .showImageForEmptyUri(R.mipmap.loading_image)
                .showImageOnFail(R.mipmap.loading_image)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // The loader must be initialised before displayImage runs.
        fragment.imageLoader.init(config);
        fragment.imageLoader.displayImage(url, holder.imageView, fragment.displayOptions);

        holder.layout.setOnClickListener(new DietExerciseClickListener(this, hashValue));

        return convertView;
    }
}

/*
 * Grid adapter over the health tip rows that HealthTipsFragment parses. Each row is a list of
 * name, description, image file name and id. getView inflates a new cell for each position and
 * sets the title, using the asset font when the saved language is not 1. It then loads the image
 * through the fragment's shared ImageLoader and attaches a HealthTipClickListener that carries the
 * row. It reads the fragment's static prefs, so HealthTipsFragment.onCreateView must have run
 * first.
 */
package com.synerex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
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

public class HealthTipsAdapter extends BaseAdapter {

    final HealthTipsFragment owner;
    Context context;
    /**
     * Row indexes are 0 name, 1 description, 2 image file name and 3 id.
     * HealthTipsFragment.onResponse must add them in this order.
     */
    ArrayList<ArrayList<String>> items;

    public HealthTipsAdapter(HealthTipsFragment tipsFragment, Context context, ArrayList<ArrayList<String>> items) {
        owner = tipsFragment;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids only stay stable while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HealthTipHolder holder = new HealthTipHolder(this);

        // The cast requires context to be an Activity.
        LayoutInflater mInflater = ((Activity) context).getLayoutInflater();

        // attachToRoot is false because the grid adds the returned cell itself; parent is passed
        // only to supply layout params.
        View itemView = mInflater.inflate(R.layout.adapter_homesub, parent, false);

        holder.container = (LinearLayout) itemView.findViewById(R.id.l_diabetescontrol);
        holder.title = (TextView) itemView.findViewById(R.id.txt_dieabitescontrol);
        holder.image = (ImageView) itemView.findViewById(R.id.img_dieabitescontrol);

        Typeface font = Typeface.createFromAsset(owner.getActivity().getAssets(),
                "shruti.ttf");

        int lang = HealthTipsFragment.prefs.getInt("lang", 1);
        if (lang != 1) {
            holder.title.setTypeface(font);
        }

        ArrayList<String> item = items.get(position);
        holder.title.setText(item.get(0));

        // The image address is the configured health tips prefix followed by the row's image file
        // name at index 2.
        String imageUrl = ApiConfig.healthTipsImageUrl + item.get(2);
         ImageLoaderConfiguration imageLoaderConfiguration = ImageLoaderConfiguration.createDefault(owner.getActivity());

        // The options are rebuilt for every cell and stored on the fragment. Loading, an empty
        // address and a failed load all show loading_image. Images are cached in memory and on
        // disk, and RGB_565 uses two bytes per pixel.
        owner.displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.loading_image)
                .showImageForEmptyUri(R.mipmap.loading_image)
                .showImageOnFail(R.mipmap.loading_image)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // The loader keeps its first configuration; any later init call only logs a warning and
        // leaves it unchanged.
        owner.imageLoader.init(imageLoaderConfiguration);
        owner.imageLoader.displayImage(imageUrl, holder.image, owner.displayOptions);

        // The listener holds this row's list, so a tap opens the tip shown in this cell.
        holder.container.setOnClickListener(new HealthTipClickListener(this, item));

        return itemView;
    }
}

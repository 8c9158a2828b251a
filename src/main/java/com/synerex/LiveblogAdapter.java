/*
 * List adapter over the news rows that LiveblogFragment.onResponse builds. Each row holds name,
 * HTML description, image file name, date and id. getView inflates a new row view per position and
 * applies the asset font when the saved language is not 1. It fills the title, the date with a
 * "Dt. " prefix and the parsed description, and loads the image through the fragment's
 * ImageLoader. It then attaches a LiveblogClickListener for the row. It reads LiveblogFragment's
 * static prefs, which onCreateView sets before the adapter exists.
 */
package com.synerex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Html;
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

public class LiveblogAdapter extends BaseAdapter {

    final LiveblogFragment owner;
    Context context;
    /**
     * Row indexes are 0 name, 1 description HTML, 2 image file name, 3 date and 4 id.
     * LiveblogFragment.onResponse adds them in this order.
     */
    ArrayList<ArrayList<String>> items;

    public LiveblogAdapter(LiveblogFragment liveblogFragment, Context context, ArrayList<ArrayList<String>> items) {
        owner = liveblogFragment;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LiveblogHolder holder = new LiveblogHolder(this);

        // The cast requires context to be an Activity.
        LayoutInflater mInflater = ((Activity) context).getLayoutInflater();

        // attachToRoot is false because the ListView adds the returned view itself; parent only
        // supplies layout params.
        View itemView = mInflater.inflate(R.layout.adapter_liveblog, parent, false);

        holder.container = (LinearLayout) itemView.findViewById(R.id.l_liveblogitem);
        holder.title = (TextView) itemView.findViewById(R.id.txt_liveblogname);
        holder.date = (TextView) itemView.findViewById(R.id.txt_liveblogdate);
        holder.description = (TextView) itemView.findViewById(R.id.txt_liveblogdesc);
        holder.image = (ImageView) itemView.findViewById(R.id.img_liveblog);

        Typeface font = Typeface.createFromAsset(owner.getActivity().getAssets(),
                "shruti.ttf");

        int lang = LiveblogFragment.prefs.getInt("lang", 1);
        if (lang != 1) {
            holder.title.setTypeface(font);
            holder.date.setTypeface(font);
            holder.description.setTypeface(font);
        }

        ArrayList<String> item = items.get(position);
        holder.title.setText(item.get(0));
        // Index 3 is the pdate value shown after a fixed prefix; a stored value X displays as "Dt.
        // X".
        holder.date.setText("Dt. " + item.get(3));
        // The description is HTML; fromHtml turns its tags into styled text instead of showing the
        // markup.
        holder.description.setText(Html.fromHtml(item.get(1)));

        // The image address is the configured news prefix followed by the file name at index 2.
        String imageUrl = ApiConfig.liveblogImageUrl + item.get(2);
         ImageLoaderConfiguration imageLoaderConfiguration = ImageLoaderConfiguration.createDefault(owner.getActivity());

        // The options are rebuilt for every row and kept on the fragment. Loading, an empty
        // address and a failed load all show loading_image, and images are cached in memory and on
        // disk.
        owner.displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.loading_image)
                .showImageForEmptyUri(R.mipmap.loading_image)
                .showImageOnFail(R.mipmap.loading_image)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // The loader keeps its first configuration; any later init only logs a warning.
        owner.imageLoader.init(imageLoaderConfiguration);
        owner.imageLoader.displayImage(imageUrl, holder.image, owner.displayOptions);

        // The listener gets this row's list, so a click uses the id at index 4 for the opened
        // detail page.
        holder.container.setOnClickListener(new LiveblogClickListener(this, item));

        return itemView;
    }
}

/*
 * Fills a list view from a list of exercise entries, building each row from scratch. For each row
 * it inflates the layout, sets the title, has the fragment's shared imageLoader fetch the picture
 * and attaches an ExerciseClickListener for that entry. The fragment's imageLoader and the static
 * ExerciseFragment.preferences are used without checks, so both must exist before the list is
 * shown.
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

/**
 * Shows the exercise list of an ExerciseFragment. Each entry is itself an ArrayList: index 0 is
 * the title, 2 the image path relative to ApiConfig.EXERCISE_IMAGE_URL, and 3 the id used when the row
 * is tapped.
 */
public class HomeSubAdapter extends BaseAdapter {

    Context context;
    ArrayList items;
    final ExerciseFragment fragment;
    public HomeSubAdapter(final ExerciseFragment exerciseFragment, Context c, ArrayList list) {
        fragment=exerciseFragment;
        context = c;
        items = list;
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
        // Row ids are just positions, so an id moves with its row whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new holder and a newly inflated layout are made on every call; the view passed in is
        // not reused.
        ViewHolder holder = new ViewHolder(HomeSubAdapter.this);
        LayoutInflater mInflater = ((Activity)context).getLayoutInflater();

        view= mInflater.inflate(R.layout.adapter_homesub, parent, false);
        holder.row = (LinearLayout) view.findViewById(R.id.l_diabetescontrol);
        holder.title = (TextView) view.findViewById(R.id.txt_dieabitescontrol);
        holder.image = (ImageView) view.findViewById(R.id.img_dieabitescontrol);
        Typeface typeface = Typeface.createFromAsset(fragment.getActivity().getAssets(), "shruti.ttf");
        // Languages other than the default one use the bundled font
        if(ExerciseFragment.preferences.getInt("lang",1)!=1){
            holder.title.setTypeface(typeface);
        }
        // Entries are untyped lists, so these casts throw at runtime if an entry is not a list or
        // index 0 is not text.
        final ArrayList item= (ArrayList) items.get(position);
        holder.title.setText((CharSequence) item.get(0));
        // The index 2 value is appended directly, so for "a.jpg" the path is EXERCISE_IMAGE_URL
        // followed immediately by "a.jpg", with no separator added here.
        String image_path = ApiConfig.EXERCISE_IMAGE_URL + item.get(2);
        ImageLoaderConfiguration imageLoaderConfiguration = ImageLoaderConfiguration.createDefault(fragment.getActivity());
        // The loading_image placeholder shows while loading, for an empty path and on failure;
        // RGB_565 uses two bytes per pixel instead of four.
        fragment.displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.loading_image)
                .showImageForEmptyUri(R.mipmap.loading_image)
                .showImageOnFail(R.mipmap.loading_image)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        fragment.imageLoader.init(imageLoaderConfiguration);
        fragment.imageLoader.displayImage(image_path, holder.image, fragment.displayOptions);
        // Each listener keeps its own entry, so a tap opens the details of the row that was shown.
        holder.row.setOnClickListener(new ExerciseClickListener(this,item));
        return view;
    }

}

/*
 * Turns TestimonialFragment's rows into list items, where each row is [name, description]. getView
 * inflates a new item view on each call. It prefixes the name with "- " and renders the
 * description as HTML. Both labels switch to shruti.ttf when the stored "lang" is not 1.
 */
package com.synerex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class TestimonialAdapter extends BaseAdapter {
    ArrayList<ArrayList<String>> row;
    Context context;
    final TestimonialFragment testimonialFragment;

    public TestimonialAdapter(TestimonialFragment testimonialFragment, Context context, final ArrayList<ArrayList<String>> Row) {
        this.testimonialFragment=testimonialFragment;
        this.context   = context;
        this.row       = Row;
    }

    @Override
    public int getCount() {return row.size();}

    @Override
    public Object getItem(int position) {return row.get(position);}

    @Override
    public long getItemId(int position) {return position;}

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TestimonialViewHolder holder = new TestimonialViewHolder(this);
        // context must be an Activity for this cast to work; convertView is replaced, not reused.
        convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.adapter_testimonial, parent, false);
        holder.txt_testimonial_name = (TextView) convertView.findViewById(R.id.txt_testimonial_name);
        holder.txt_testimonial_desc = (TextView) convertView.findViewById(R.id.txt_testimonial_desc);

        Typeface font = Typeface.createFromAsset(testimonialFragment.getActivity().getAssets(), "shruti.ttf");
        // Reads TestimonialFragment's static pref, which its onCreateView sets, so that method
        // must run before the list draws.
        if(TestimonialFragment.pref.getInt("lang",1)!=1){
            holder.txt_testimonial_name.setTypeface(font);
            holder.txt_testimonial_desc.setTypeface(font);
        }

        ArrayList<String> Testimonial = row.get(position);
        // Example: the name "Asha" is shown as "- Asha".
        holder.txt_testimonial_name.setText("- "+Testimonial.get(0));
        // Html.fromHtml turns markup in the description into styled text.
        holder.txt_testimonial_desc.setText(Html.fromHtml(Testimonial.get(1)));
        return convertView;
    }
}

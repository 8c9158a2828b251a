/*
 * Feeds department rows to a list view. Each row is a list whose first three entries are name,
 * description and image file name. getView shows the name, in the asset typeface when the stored
 * "lang" setting is not 1, and gives the name view a DepartmentClickListener holding the whole
 * row. It reads DepartmentFragment's static preferences, so that fragment's onCreateView must run
 * before any row is drawn.
 */
package com.synerex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class DepartmentAdapter extends BaseAdapter {

    Context context;
    ArrayList data;
    final DepartmentFragment fragment;

    public DepartmentAdapter(DepartmentFragment fragment, Context context, ArrayList data) {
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
        // The position doubles as the id, since a department row carries no id of its own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        DepartmentViewHolder holder = new DepartmentViewHolder(this);
        // The context must be an Activity for this cast to work; the fragment passes
        // getActivity().
        convertView = ((Activity) this.context).getLayoutInflater().inflate(R.layout.adapter_department, parent, false);

        holder.nameView = (TextView) convertView.findViewById(R.id.txt_departmentname);
        Typeface fontType = Typeface.createFromAsset(fragment.getActivity().getAssets(), "shruti.ttf");

        ArrayList hashValue = (ArrayList) data.get(position);

        if (DepartmentFragment.preferences.getInt("lang", 1) != 1) holder.nameView.setTypeface(fontType);
        holder.nameView.setText((CharSequence) hashValue.get(0));
        holder.nameView.setOnClickListener(new DepartmentClickListener(this, hashValue));

        return convertView;
    }
}

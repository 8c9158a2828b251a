/*
 * Feeds FaqCategoryFragment's category rows into a ListView, where each row is a two-element list
 * [id, name]. getView inflates a fresh row view on every call and shows the name bold at size 15,
 * using the language font when one is chosen. It also attaches a CategoryClickListener that opens
 * that category's details.
 */
package com.synerex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class FaqCategoryAdapter extends BaseAdapter {
    ArrayList<ArrayList<String>> row;
    Context context;
    final FaqCategoryFragment faqCategoryFragment;
    public FaqCategoryAdapter(FaqCategoryFragment faqCategoryFragment, Context context, final ArrayList<ArrayList<String>> Row) {
        this.faqCategoryFragment=faqCategoryFragment;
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
        CategoryViewHolder holder = new CategoryViewHolder(this);
        // context must be an Activity, because its inflater is reached through a cast. convertView
        // is replaced, not reused.
        convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.adapter_department, parent, false);
        holder.l_department = (LinearLayout) convertView.findViewById(R.id.l_department);
        holder.txt_departmentname = (TextView) convertView.findViewById(R.id.txt_departmentname);

        Typeface font = Typeface.createFromAsset(faqCategoryFragment.getActivity().getAssets(), "shruti.ttf");
        // Reads the static pref that FaqCategoryFragment.onCreateView sets, so that method must
        // have run before the list draws.
        if(FaqCategoryFragment.pref.getInt("lang",1)!=1){
            holder.txt_departmentname.setTypeface(font);
        }

        ArrayList<String> category = row.get(position);
        holder.txt_departmentname.setTextSize(15);
        // Bold is applied on top of the current typeface, so the custom font stays when it was
        // chosen and becomes bold.
        holder.txt_departmentname.setTypeface(holder.txt_departmentname.getTypeface(),
                Typeface.BOLD);
        holder.txt_departmentname.setText(category.get(1));
        holder.l_department.setOnClickListener(new CategoryClickListener(this, holder, category));
        return convertView;
    }
}

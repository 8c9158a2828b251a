/*
 * Opens the detail screen for one FAQ category row. It puts the row's shown name in "title" and
 * the row's first element in "cid", then replaces frame_container with a new FaqDetailFragment
 * that carries those arguments.
 */
package com.synerex;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

class CategoryClickListener implements View.OnClickListener {
    final FaqCategoryAdapter faqCategoryAdapter;
    final CategoryViewHolder holder;
    final ArrayList category;

    CategoryClickListener(FaqCategoryAdapter faqCategoryAdapter, CategoryViewHolder holder, ArrayList category) {
        this.faqCategoryAdapter = faqCategoryAdapter;
        this.holder = holder;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("title", holder.txt_departmentname.getText().toString());
        // Element 0 is the category id, because FaqCategoryFragment.onResponse builds each row as
        // [id, name].
        bundle.putString("cid", ((String)category.get(0)));
        Fragment fragment = new FaqDetailFragment();
        fragment.setArguments(bundle);
        faqCategoryAdapter.faqCategoryFragment.getFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
    }
}

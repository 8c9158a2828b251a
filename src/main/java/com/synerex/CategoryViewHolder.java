/*
 * Holds the name label and the clickable row layout that FaqCategoryAdapter.getView fills for one
 * category.
 */
package com.synerex;

import android.widget.LinearLayout;
import android.widget.TextView;

class CategoryViewHolder{
    TextView txt_departmentname;
    LinearLayout l_department;
    final FaqCategoryAdapter faqCategoryAdapter;

    CategoryViewHolder(FaqCategoryAdapter faqCategoryAdapter) {
        this.faqCategoryAdapter = faqCategoryAdapter;
    }
}

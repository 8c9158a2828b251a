/*
 * Holds a department row's name view and the adapter that built that row.
 */
package com.synerex;

import android.widget.TextView;

class DepartmentViewHolder {

    TextView nameView;
    final DepartmentAdapter adapter;

    DepartmentViewHolder(DepartmentAdapter adapter) {
        this.adapter = adapter;
    }
}

/*
 * Opens the department detail activity for a tapped row, passing its name, description and image
 * file name as the "title", "desc" and "img" extras. The row must hold at least three entries in
 * that order.
 */
package com.synerex;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class DepartmentClickListener implements View.OnClickListener {

    final DepartmentAdapter adapter;
    final ArrayList hashValue;

    DepartmentClickListener(DepartmentAdapter adapter, ArrayList hashValue) {
        this.adapter = adapter;
        this.hashValue = hashValue;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.fragment.getActivity(), DetailDescriptionDepartment.class);
        intent.putExtra("title", (String) this.hashValue.get(0));
        intent.putExtra("desc", (String) this.hashValue.get(1));
        intent.putExtra("img", (String) this.hashValue.get(2));
        adapter.fragment.startActivity(intent);
    }
}

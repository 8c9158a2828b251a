/*
 * Closes the given department detail activity when the view it is attached to is clicked.
 */
package com.synerex;

import android.view.View;

class DepartmentDetailCloseListener implements View.OnClickListener {

	final DetailDescriptionDepartment activity;

	DepartmentDetailCloseListener(DetailDescriptionDepartment activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}

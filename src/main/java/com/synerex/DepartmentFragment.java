/*
 * Shows the department list fetched from the server. onCreateView builds the view or keeps the
 * previous one, loads the "mdc" preferences into static fields and sets the header from the
 * "title" argument. It then shows the progress panel and starts a JsonRequestTask with id 0 and
 * this fragment as callback. onResponse turns the "department" array into rows of name,
 * description and image file name for the current language, hands them to a DepartmentAdapter and
 * hides the panel. The adapter reads the static preferences, so this view must be built before
 * rows are drawn.
 */
package com.synerex;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.custom.ApiConfig;
import com.custom.JsonCallback;
import com.custom.JsonRequestTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DepartmentFragment extends Fragment implements JsonCallback {

	/**
	 * Kept by this fragment, so the last inflated view can be reused if inflation fails.
	 */
	public View rootView;
	TextView headerText;
	ListView listView;
	DepartmentAdapter adapter;
	/**
	 * Static so the adapter and its click listener can read the "lang" setting without a fragment
	 * reference; each onCreateView replaces it.
	 */
	public static SharedPreferences preferences;
	public static SharedPreferences.Editor preferencesEditor;
	JsonCallback callback;
	LinearLayout progressLayout;
	ProgressBar progressBar;

	@Override
	public void onResponse(String response, int responseId) {

		// Only the reply for id 0, the id given to the request task in onCreateView, is handled.
		if (responseId == 0) {
			try {

				ArrayList<ArrayList> departmentList = new ArrayList<>();
				JSONObject jsonObject = new JSONObject(response);
				// If the key is absent this is null. The loop then throws, the catch hides the
				// progress panel and shows the retry toast.
				JSONArray department = jsonObject.optJSONArray("department");

				// The language id picks the keys: with lang 2 each row reads "name2" and "desc2";
				// with no stored value it is 1.
				int lid = preferences.getInt("lang", 1);

				for (int i = 0; i < department.length(); i++) {
					JSONObject jsonValue = (JSONObject) department.get(i);

					ArrayList<String> singleDepartment = new ArrayList<>();
					// If any row lacks one of these keys, getString throws and no partial list is
					// shown; the catch treats it like a failed request.
					singleDepartment.add(jsonValue.getString("name" + lid));
					singleDepartment.add(jsonValue.getString("desc" + lid));
					singleDepartment.add(jsonValue.getString("up_pro_img"));

					departmentList.add(singleDepartment);
				}

				adapter = new DepartmentAdapter(this, getActivity(), departmentList);
				listView.setAdapter(adapter);
				progressLayout.setVisibility(View.GONE);

			} catch (Exception e) {
				e.printStackTrace();
				progressLayout.setVisibility(View.GONE);
				Toast.makeText(progressLayout.getContext(), "Sorry,Please Try Again.", Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// A view kept from an earlier call may still belong to its old parent; it is detached so
		// it can be added to a new container.
		if (rootView != null) {
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null)
				parent.removeView(rootView);
		}

		try {
			rootView = inflater.inflate(R.layout.fragment_department, container, false);
		} catch (InflateException e) {
			// the previous view is reused if inflation fails
		}

		preferences = getActivity().getSharedPreferences("mdc", Context.MODE_PRIVATE);
		preferencesEditor = preferences.edit();

		listView = (ListView) rootView.findViewById(R.id.l_department);
		Typeface fontType = Typeface.createFromAsset(getActivity().getAssets(), "shruti.ttf");
		headerText = (TextView) rootView.findViewById(R.id.txt_headerdepartment);
		if (preferences.getInt("lang", 1) != 1) headerText.setTypeface(fontType);

		callback = this;

		Bundle args = this.getArguments();
		// The fragment needs an arguments bundle holding a "title" string before its view is
		// built.
		headerText.setText(args.getString("title"));

		progressLayout = (LinearLayout) rootView.findViewById(R.id.progress_department);
		progressBar = (ProgressBar) rootView.findViewById(R.id.progress_department1);

		// Tints the indeterminate spinner with the primary color by multiplying it into the
		// drawable.
		progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
		progressLayout.setVisibility(View.VISIBLE);

		ArrayList<String> hashKey = new ArrayList<>();
		ArrayList<String> hashValue = new ArrayList<>();

		new JsonRequestTask(getActivity(), ApiConfig.BASE_URL + "GetDepartments.php", false, "Please Wait...", "PUT", callback, 0, hashKey, hashValue).execute();

		return rootView;
	}

}

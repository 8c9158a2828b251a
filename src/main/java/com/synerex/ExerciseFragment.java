/*
 * Shows the exercise topics in a grid. onCreateView builds the view or keeps the previous one,
 * loads the "mdc" preferences into static fields and sets the header from the "title" argument. It
 * then shows the progress panel and starts a JsonRequestTask with id 0 and this fragment as
 * callback. onResponse turns the "exercise" array into rows of name, description, image file name
 * and id for the current language. It hands them, with this fragment and its activity, to a
 * HomeSubAdapter and hides the panel. A parse failure hides the panel and asks the user to try
 * again.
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
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.custom.ApiConfig;
import com.custom.JsonCallback;
import com.custom.JsonRequestTask;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExerciseFragment extends Fragment implements JsonCallback {

	/**
	 * Kept by this fragment, so the last inflated view can be reused if inflation fails.
	 */
	public View rootView;
	TextView headerText;
	GridView gridView;
	HomeSubAdapter adapter;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions displayOptions;
	/**
	 * Static so other classes can read the "lang" setting without a fragment reference; each
	 * onCreateView replaces it.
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

				ArrayList<ArrayList> exerciseList = new ArrayList<>();
				JSONObject jsonObject = new JSONObject(response);
				// If the key is absent this is null. The loop then throws, the catch hides the
				// progress panel and shows the retry toast.
				JSONArray exercise = jsonObject.optJSONArray("exercise");

				// The language id picks the keys: with lang 2 each row reads "name2" and "desc2";
				// with no stored value it is 1.
				int lid = preferences.getInt("lang", 1);

				for (int i = 0; i < exercise.length(); i++) {
					JSONObject jsonValue = (JSONObject) exercise.get(i);

					ArrayList<String> singleExercise = new ArrayList<>();
					singleExercise.add(jsonValue.getString("name" + lid));
					singleExercise.add(jsonValue.getString("desc" + lid));
					singleExercise.add(jsonValue.getString("up_pro_img"));
					// Each row keeps four entries in this order: name, description, image file
					// name, id. A row missing any key makes getString throw, so no partial grid is
					// shown.
					singleExercise.add(jsonValue.getString("id"));

					exerciseList.add(singleExercise);
				}

				adapter = new HomeSubAdapter(this, getActivity(), exerciseList);
				gridView.setAdapter(adapter);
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
			rootView = inflater.inflate(R.layout.fragment_exercise, container, false);
		} catch (InflateException e) {
			// the previous view is reused if inflation fails
		}

		preferences = getActivity().getSharedPreferences("mdc", Context.MODE_PRIVATE);
		preferencesEditor = preferences.edit();

		callback = this;

		// The fragment needs an arguments bundle with a "title" string; the header is set from it
		// below.
		Bundle args = this.getArguments();
		Typeface fontType = Typeface.createFromAsset(getActivity().getAssets(), "shruti.ttf");

		gridView = (GridView) rootView.findViewById(R.id.g_exercise);
		headerText = (TextView) rootView.findViewById(R.id.txt_headerexercise);
		if (preferences.getInt("lang", 1) != 1) headerText.setTypeface(fontType);

		progressLayout = (LinearLayout) rootView.findViewById(R.id.progress_exercise);
		progressBar = (ProgressBar) rootView.findViewById(R.id.progress_exercise1);

		// Tints the indeterminate spinner with the primary color by multiplying it into the
		// drawable.
		progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
		progressLayout.setVisibility(View.VISIBLE);
		headerText.setText(args.getString("title"));

		ArrayList<String> hashKey = new ArrayList<>();
		ArrayList<String> hashValue = new ArrayList<>();

		new JsonRequestTask(getActivity(), ApiConfig.BASE_URL + "GetExercise.php", false, "Please Wait...", "PUT", callback, 0, hashKey, hashValue).execute();

		return rootView;
	}

}

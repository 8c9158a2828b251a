/*
 * Loads the gallery list from the server and shows it as an image grid. onCreateView inflates the
 * root, reads the saved language and the header title, shows the progress layout and sends one
 * request with id 0. onResponse turns the "gallery" array into four-field rows, hands them to
 * GalleryGridAdapter and hides the progress layout. On failure it shows a retry toast instead.
 * onResponse reads the static prefs, so onCreateView must run first.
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

/**
 * Grid of gallery images from GetGallery.php. Tapping one opens the popup gallery at it.
 */
public class GalleryFragment extends Fragment implements JsonCallback
{
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	public View rootView;
	/**
	 * Static, and reassigned on each onCreateView. onResponse reads the language from it.
	 */
	public static SharedPreferences prefs;

	DisplayImageOptions displayOptions;
	TextView headerText;
	JsonCallback callback;

	LinearLayout progressLayout;
	ProgressBar progressBar;

	GridView grid;
	GalleryGridAdapter adapter;

	/**
	 * Each item is shaped as media's images: id, name, image file and "image".
	 */
	ArrayList galleryItems = new ArrayList();

	/**
	 * Only request id 0 is handled. A null response, or a reply with no "gallery" array, throws
	 * inside the try. The catch hides the spinner and shows the retry toast.
	 */
	public void onResponse(String response, int requestCode) {
		if (requestCode == 0) {
			try {
				JSONArray jArray = new JSONObject(response).optJSONArray("gallery");
				// The language defaults to 1. Names come from the field "name" plus the language
				// number, so language 2 reads "name2".
				int language = prefs.getInt("lang", 1);

				for (int i = 0; i < jArray.length(); i++) {
					JSONObject obj = (JSONObject) jArray.get(i);

					ArrayList<String> item = new ArrayList<String>();
					item.add(obj.getString("id"));
					item.add(obj.getString("name" + language));
					item.add(obj.getString("up_pro_img"));
					// The fourth field marks the row as an image, the same shape media's image
					// rows use.
					item.add("image");
					galleryItems.add(item);
				}

				adapter = new GalleryGridAdapter(this, getActivity(), galleryItems);
				grid.setAdapter(adapter);

				progressLayout.setVisibility(View.GONE);
			} catch (Exception e) {
				e.printStackTrace();
				progressLayout.setVisibility(View.GONE);
				Toast.makeText(progressLayout.getContext(), "Sorry,Please Try Again.", Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// A root kept from an earlier call is detached from its old parent; the inflate below then
		// replaces it.
		if (rootView != null) {
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null)
				parent.removeView(rootView);
		}
		// If inflation throws an InflateException, the root from the earlier call stays in use.
		try {
			rootView = inflater.inflate(R.layout.fragment_gallery, container,
					false);
		} catch (InflateException e) {

		}

		prefs = getActivity().getSharedPreferences("mdc", Context.MODE_PRIVATE);

		callback = this;

		grid = (GridView) rootView.findViewById(R.id.g_gallery);
		// The shruti.ttf face is applied to the header only when the saved language is not 1.
		// Language 2 is ગુજરાતી, on picker row 1.
		Typeface Font = Typeface.createFromAsset(getActivity().getAssets(),
				"shruti.ttf");

		Bundle bundle = getArguments();

		headerText = (TextView) rootView.findViewById(R.id.txt_headergallery);
		if (prefs.getInt("lang", 1) != 1) {
			headerText.setTypeface(Font);
		}

		progressLayout = (LinearLayout) rootView
				.findViewById(R.id.progress_gallery);
		progressBar = (ProgressBar) rootView
				.findViewById(R.id.progress_gallery1);

		// Tints the spinner with the primary colour. MULTIPLY keeps the drawable's shading.
		progressBar.getIndeterminateDrawable().setColorFilter(
				getResources().getColor(R.color.colorPrimary),
				PorterDuff.Mode.MULTIPLY);
		// Stays visible until onResponse hides it, on success or on failure.
		progressLayout.setVisibility(View.VISIBLE);

		// The fragment must be created with an arguments bundle holding "title"; a null bundle
		// throws here.
		headerText.setText(bundle.getString("title"));

		// The empty lists send an empty body. With showDialog false, only the progress layout
		// signals the wait, and id 0 matches onResponse's check.
		ArrayList params = new ArrayList();
		ArrayList json = new ArrayList();
		new JsonRequestTask(getActivity(), ApiConfig.BASE_URL + "GetGallery.php", false,
				"Please Wait...", "PUT", callback, 0, params, json).execute();
		return rootView;
	}
}

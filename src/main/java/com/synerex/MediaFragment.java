/*
 * Media screen: on creation it shows a spinner and requests GetMedia.php, and onResponse splits
 * the JSON reply into image and video item lists. The image list goes into the grid first; the
 * image and video tab listeners then swap the grid's adapter between the two lists kept on this
 * fragment. The language number stored under "lang" in the "mdc" preferences chooses which
 * localized name field is read and whether the custom typeface is used. Request code 0 ties the
 * reply back to the request made in onCreateView.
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

public class MediaFragment extends Fragment implements JsonCallback
{
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	public View rootView;
	/**
	 * Static so MediaAdapter can read the language without a fragment reference; each onCreateView
	 * replaces it.
	 */
	public static SharedPreferences prefs;
	public static SharedPreferences.Editor prefsEditor;

	DisplayImageOptions displayOptions;
	TextView headerText;
	TextView imageTab, videoTab;
	JsonCallback callback;

	LinearLayout progressLayout;
	ProgressBar progressBar;

	GridView grid;
	MediaAdapter adapter;

	ArrayList pendingItems = new ArrayList(), imageItems = new ArrayList(),
			videoItems = new ArrayList();

	/**
	 * Called by JsonRequestTask with the reply body; any JSON error or missing field ends in the
	 * catch below.
	 */
	public void onResponse(String response, int requestCode) {
		if (requestCode == 0) {
			try {

				JSONObject data = new JSONObject(response);
				JSONArray jArray = data.optJSONArray("media");
				JSONArray jvideoArray = data.optJSONArray("mediavideo");

				int language = prefs.getInt("lang", 1);

				
				// optJSONArray gives null for a missing key. The loop then throws, the catch
				// hides the spinner and shows the retry toast.
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject obj = (JSONObject) jArray.get(i);

					ArrayList<String> item = new ArrayList<String>();
					item.add(obj.getString("id"));
					// The name key carries the language number, so language 2 reads "name2".
					item.add(obj.getString("name" + language));
					item.add(obj.getString("up_pro_img"));
					item.add("image");
					imageItems.add(item);
				}

				// The grid is filled and the spinner hidden before videos are parsed, so a bad
				// video entry still leaves the images on screen while the catch shows the toast.
				adapter = new MediaAdapter(this, getActivity(), imageItems);
				grid.setAdapter(adapter);

				progressLayout.setVisibility(View.GONE);

				for (int i = 0; i < jvideoArray.length(); i++) {
					JSONObject obj = (JSONObject) jvideoArray.get(i);

					ArrayList<String> item = new ArrayList<String>();
					item.add(obj.getString("id"));
					item.add(obj.getString("name" + language));
					item.add(obj.getString("video_img"));
					item.add("video");
					// Video items get a fifth entry, the playable URL that MediaItemClickListener
					// passes to VideoPlay.
					item.add(obj.getString("video_url"));
					videoItems.add(item);
				}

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

		// rootView is kept and may still be attached from an earlier onCreateView, so it is detached
		// before reinflating.
		if (rootView != null) {
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null)
				parent.removeView(rootView);
		}
		try {
			rootView = inflater.inflate(R.layout.fragment_media, container,
					false);
		} catch (InflateException e) {

		}

		// The "mdc" file holds the "lang" value that the adapters read through these statics.
		prefs = getActivity().getSharedPreferences("mdc", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();

		// callback is handed to JsonRequestTask below so the reply comes back to onResponse.
		callback = this;

		grid = (GridView) rootView.findViewById(R.id.g_media);
		Typeface Font = Typeface.createFromAsset(getActivity().getAssets(),
				"shruti.ttf");

		Bundle bundle = getArguments();

		headerText = (TextView) rootView.findViewById(R.id.txt_headermedia);
		imageTab = (TextView) rootView.findViewById(R.id.txt_optionimage);
		videoTab = (TextView) rootView.findViewById(R.id.txt_optionvideo);

		// Any language other than 1 switches the header to the bundled typeface, matching the
		// tiles.
		if (prefs.getInt("lang", 1) != 1) {
			headerText.setTypeface(Font);

		}

		imageTab.setOnClickListener(new ImageTabClickListener(this));
		videoTab.setOnClickListener(new VideoTabClickListener(this));

		progressLayout = (LinearLayout) rootView
				.findViewById(R.id.progress_media);
		progressBar = (ProgressBar) rootView
				.findViewById(R.id.progress_media1);

		progressBar.getIndeterminateDrawable().setColorFilter(
				getResources().getColor(R.color.colorPrimary),
				android.graphics.PorterDuff.Mode.MULTIPLY);
		// The spinner stays up until onResponse hides it, on success or on failure.
		progressLayout.setVisibility(View.VISIBLE);

		// The header shows the title passed in the fragment arguments, which MenuItemClickListener
		// fills with the tapped menu label.
		headerText.setText(bundle.getString("title"));

		ArrayList params = new ArrayList();
		ArrayList json = new ArrayList();
		// Request code 0 is the value onResponse checks before parsing.
		new JsonRequestTask(getActivity(), ApiConfig.BASE_URL + "GetMedia.php", false,
				"Please Wait...", "PUT", callback, 0, params, json).execute();
		return rootView;

	}

}

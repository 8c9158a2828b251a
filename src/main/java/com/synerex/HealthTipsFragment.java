/*
 * onCreateView inflates the view, stores SharedPreferences in the static fields and shows the
 * spinner. It then starts a JsonRequestTask for the tips, with tag 0 and this fragment as
 * callback. onResponse parses the reply into rows of localized name, description, image file name
 * and id. It then installs a HealthTipsAdapter on the grid and hides the spinner, and any failure
 * hides the spinner and shows a retry toast. The adapter and the click listener read prefs,
 * displayOptions and imageLoader from here.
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
 * Shows health tips in a grid, fetched again each time the view is created. prefs is static and
 * shared by every instance.
 */
public class HealthTipsFragment extends Fragment implements JsonCallback {

    /**
     * Kept across view creations, so onCreateView can return it again when inflation fails.
     */
    public View rootView;
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;

    /**
     * Set to this in onCreateView and handed to the request task as its callback.
     */
    JsonCallback callback;

    GridView gridView;

    TextView titleView;

    HealthTipsAdapter adapter;

    /**
     * Built and assigned by HealthTipsAdapter.getView for each cell.
     */
    DisplayImageOptions displayOptions;

    /**
     * Shared ImageLoader singleton; HealthTipsAdapter initializes it and displays images with it.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    LinearLayout progressLayout;
    ProgressBar progressBar;

    @Override
    public void onResponse(String response, int tag) {
        // Only tag 0, the tag the request in onCreateView uses, is handled; any other tag is
        // ignored.
        if (tag == 0) {
            try {
                ArrayList<ArrayList<String>> items = new ArrayList<>();

                JSONObject obj = new JSONObject(response);
                // If "health_tips" is absent this is null, so the loop throws and the catch hides
                // the progress layout and shows the retry toast.
                JSONArray jsonArray = obj.optJSONArray("health_tips");

                // The language id picks the localized keys; with lang 2 the loop reads name2 and
                // desc2. The default is 1.
                int lang = prefs.getInt("lang", 1);

                // An empty array gives an empty grid, and the spinner is still hidden.
                for (int i = 0; i < jsonArray.length(); i++) {
                    // If an element is not an object, the cast throws and control lands in the
                    // catch.
                    JSONObject object = (JSONObject) jsonArray.get(i);

                    ArrayList<String> item = new ArrayList<>();
                    // getString throws when a key is missing, so one incomplete tip fails the
                    // whole list.
                    item.add(object.getString("name" + lang));
                    item.add(object.getString("desc" + lang));
                    item.add(object.getString("up_pro_img"));
                    item.add(object.getString("id"));

                    items.add(item);
                }

                // The rows are passed as built, and the adapter and click listener read indexes 0
                // to 3 in this order.
                adapter = new HealthTipsAdapter(this, getActivity(), items);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
            // The kept view may still be attached from an earlier creation. If inflation fails,
            // it is returned again and must have no parent.
            if (rootView != null) {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                if (parent != null)
                    parent.removeView(rootView);
            }
            try {
                rootView = inflater.inflate(R.layout.fragment_helthtips, container, false);
            } catch (InflateException e) {
        /* keep the previously inflated view */
            }

            // Reassigns the shared static prefs that HealthTipsAdapter and HealthTipClickListener
            // read.
            prefs = getActivity().getSharedPreferences("mdc", Context.MODE_PRIVATE);
            prefsEditor = prefs.edit();

            callback = this;

            Bundle bundle = getArguments();

            Typeface font = Typeface.createFromAsset(getActivity().getAssets(),
                    "shruti.ttf");

            gridView = (GridView) rootView.findViewById(R.id.g_helthtips);

            titleView = (TextView) rootView.findViewById(R.id.txt_headerhelthtips);

            int lang = prefs.getInt("lang", 1);
            if (lang != 1) {
                titleView.setTypeface(font);
            }

            progressLayout = (LinearLayout) rootView.findViewById(R.id.progress_helthtips);
            progressBar = (ProgressBar) rootView.findViewById(R.id.progress_helthtips1);
            // Tints the spinner's indeterminate drawable by multiplying it with the primary
            // colour.
            progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            // Stays visible until onResponse hides it, on success or failure.
            progressLayout.setVisibility(View.VISIBLE);

            // Arguments must be set and hold "title", otherwise this throws; HomeMenu4Listener
            // supplies them.
            titleView.setText(bundle.getString("title"));

            ArrayList<String> name = new ArrayList<>();
            ArrayList<String> value = new ArrayList<>();
            // The reply comes back to onResponse with tag 0; both parameter lists are passed
            // empty.
            new JsonRequestTask(getActivity(), ApiConfig.BASE_URL + "GetHelthTips.php", false, "Please Wait...", "PUT", callback, 0, name, value).execute();

            return rootView;
        }
}

/*
 * onCreateView inflates the list screen, saves 0 under "noti" and hides
 * ApiConfig.liveblogProgressLayout. It then shows its own spinner and starts a JsonRequestTask for
 * the news with tag 0. onResponse turns the "news" array into rows of localized name, description,
 * image file name, date and id. It binds a LiveblogAdapter to the list and hides the spinner, and
 * any failure hides the spinner and shows a retry toast.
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows the news list, fetched again each time the view is created. prefs is static and is
 * read by LiveblogAdapter and LiveblogClickListener.
 */
public class LiveblogFragment extends Fragment implements JsonCallback {

    public View rootView;
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;

    /**
     * This fragment, stored in onCreateView and passed to the request task as its callback.
     */
    JsonCallback callback;

    ListView listView;

    TextView titleView;

    LiveblogAdapter adapter;

    /**
     * Assigned by LiveblogAdapter.getView for each row.
     */
    DisplayImageOptions displayOptions;

    /**
     * Shared singleton loader; LiveblogAdapter initializes it and displays the row images with it.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    LinearLayout progressLayout;
    ProgressBar progressBar;

    @Override
    public void onResponse(String response, int tag) {
        // Only tag 0 matches the request that onCreateView sends.
        if (tag == 0) {
            try {
                ArrayList<ArrayList<String>> items = new ArrayList<>();

                JSONObject obj = new JSONObject(response);
                // If "news" is absent this is null, so the loop throws and the catch hides the
                // progress layout and shows the retry toast.
                JSONArray jsonArray = obj.optJSONArray("news");

                // lang selects the localized keys; with lang 3 the keys read are name3 and desc3.
                int lang = prefs.getInt("lang", 1);

                // An empty array gives an empty list, and the spinner is still hidden.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = (JSONObject) jsonArray.get(i);

                    ArrayList<String> item = new ArrayList<>();
                    item.add(object.getString("name" + lang));
                    item.add(object.getString("desc" + lang));
                    item.add(object.getString("up_pro_img"));
                    // getString throws on any missing key, so the whole response goes to the
                    // catch.
                    item.add(object.getString("pdate"));
                    item.add(object.getString("id"));

                    items.add(item);
                }

                // The row order must match the indexes that LiveblogAdapter and
                // LiveblogClickListener read.
                adapter = new LiveblogAdapter(this, getActivity(), items);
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
                rootView = inflater.inflate(R.layout.fragment_liveblog, container, false);

            } catch (InflateException e) {
        /* keep the previously inflated view */
            }

            // Overwrites the static prefs that the adapter and the click listener read.
            prefs = getActivity().getSharedPreferences("mdc", Context.MODE_PRIVATE);
            prefsEditor = prefs.edit();

            // commit writes to storage synchronously on this thread, unlike apply.
            prefsEditor.putInt("noti", 0);
            prefsEditor.commit();

            listView = (ListView) rootView.findViewById(R.id.l_liveblog);

            Typeface font = Typeface.createFromAsset(getActivity().getAssets(),
                    "shruti.ttf");

            titleView = (TextView) rootView.findViewById(R.id.txt_headerliveblog);

            int lang = prefs.getInt("lang", 1);
            if (lang != 1) {
                titleView.setTypeface(font);
            }

            callback = this;

            Bundle bundle = getArguments();
            // Arguments must be set and hold "title", otherwise this throws; HomeMenu7Listener
            // supplies them.
            titleView.setText(bundle.getString("title"));

            progressLayout = (LinearLayout) rootView.findViewById(R.id.progress_liveblog);
            progressBar = (ProgressBar) rootView.findViewById(R.id.progress_liveblog1);
            progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            progressLayout.setVisibility(View.VISIBLE);

            // ApiConfig.liveblogProgressLayout is a static view and must be non-null by this
            // point.
            ApiConfig.liveblogProgressLayout.setVisibility(View.GONE);

            ArrayList<String> name = new ArrayList<>();
            ArrayList<String> value = new ArrayList<>();
            // The reply comes back to onResponse with tag 0; both parameter lists are passed
            // empty.
            new JsonRequestTask(getActivity(), ApiConfig.BASE_URL + "GetLiveblog.php", false, "Please Wait...", "PUT", callback, 0, name, value).execute();

            return rootView;
        }
}

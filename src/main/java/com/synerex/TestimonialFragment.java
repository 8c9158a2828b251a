/*
 * Shows testimonials fetched from the server in a ListView. onCreateView inflates the screen, sets
 * the header from the "title" argument, shows the progress layout and sends a request with no
 * parameters. onResponse parses the "testimonial" array into [name, description] rows for the
 * stored language, hands them to TestimonialAdapter and hides the progress layout. The adapter
 * reads the static pref while drawing, so this fragment's onCreateView must have run first.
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

public class TestimonialFragment extends Fragment implements JsonCallback
{
    public View rootView;
    public static SharedPreferences pref;
    public static SharedPreferences.Editor editor;
    ListView l_testimonial;
    TestimonialAdapter Adapter;
    JsonCallback callback;
    ArrayList<ArrayList<String>> testimonialList = new ArrayList<>();
    TextView txt_testimonial;
    LinearLayout Progress_l;
    ProgressBar Progress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // rootView is kept, so a view from an earlier onCreateView is detached from its parent
        // before a new one is inflated.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null){parent.removeView(rootView);}
        }
        try {
            rootView = inflater.inflate(R.layout.fragment_testimonial, container, false);
        } catch (InflateException e) {
        }

        pref = getActivity().getSharedPreferences("mdc", Context.MODE_PRIVATE);
        editor = pref.edit();
        l_testimonial = (ListView) rootView.findViewById(R.id.l_testimonial);
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "shruti.ttf");
        txt_testimonial = (TextView)rootView.findViewById(R.id.txt_headertestimonial);
        // A "lang" other than 1 switches the header to shruti.ttf; a missing key counts as 1.
        if(pref.getInt("lang",1)!=1){txt_testimonial.setTypeface(font);}
        callback = this;
        Bundle bundle =getArguments();
        // The arguments must hold "title"; with no arguments, bundle is null and this line throws.
        txt_testimonial.setText(bundle.getString("title"));

        Progress_l = (LinearLayout) rootView.findViewById(R.id.progress_testimonial);
        Progress = (ProgressBar) rootView.findViewById(R.id.progress_testimonial1);
        Progress.getIndeterminateDrawable().setColorFilter(getResources().
                getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        // Stays visible until onResponse handles a status-0 reply, whether it succeeds or fails.
        Progress_l.setVisibility(View.VISIBLE);

        ArrayList<String> paramName = new ArrayList<String>();
        ArrayList<String> paramValue= new ArrayList<String>();
        // No parameters are sent. The reply returns through callback, which is this fragment.
        new  JsonRequestTask(getActivity(),
                (ApiConfig.BASE_URL +"GetTestimonial.php"), false,"Please Wait...",
                "PUT", callback, 0,paramName,paramValue).execute();

        return rootView;
    }

    @Override
    public void onResponse(String response, int status) {
        // Other statuses are ignored, which leaves the progress layout showing.
        if (status == 0) {
            try {
                ArrayList<ArrayList<String>> testimonialList = new ArrayList<>();
                JSONObject jsonResponse = new JSONObject(response);
                // A missing "testimonial" key yields null. length() then throws into the catch,
                // which hides the progress layout and shows the retry toast.
                JSONArray testimonial = jsonResponse.optJSONArray("testimonial");
                int current_lang = pref.getInt("lang",1);

                for (int i = 0; i < testimonial.length(); i++) {
                    JSONObject json = (JSONObject) testimonial.get(i);
                    ArrayList<String> row = new ArrayList<>();
                    // Keys carry the language number: with "lang" 3 the row reads "name3" and
                    // "desc3". A missing key throws into the catch before the adapter is set, so
                    // nothing from this reply is listed.
                    row.add(json.getString("name" + current_lang));
                    row.add(json.getString("desc" + current_lang));
                    testimonialList.add(row);
                }
                // Each handled reply builds a new adapter, which replaces any earlier one.
                Adapter = new TestimonialAdapter(this,getActivity(),testimonialList);
                l_testimonial.setAdapter(Adapter);
                Progress_l.setVisibility(View.GONE);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                Progress_l.setVisibility(View.GONE);
                Toast.makeText(Progress_l.getContext(), "Sorry,Please Try Again.", Toast.LENGTH_LONG).show();
            }
        }
    }
}

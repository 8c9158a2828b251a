/*
 * Lists FAQ categories fetched from the server. onCreateView inflates the screen, shows the
 * progress layout and sends a request with no parameters. onResponse parses the "faq_category"
 * array into [id, name] rows for the language stored under "lang", hands them to
 * FaqCategoryAdapter and hides the progress layout. Tapping a row then opens FaqDetailFragment
 * through CategoryClickListener. The static pref is shared with the adapter, which reads it while
 * drawing.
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

public class FaqCategoryFragment extends Fragment implements JsonCallback{
    public View rootView;
    public static SharedPreferences pref;
    public static SharedPreferences.Editor editor;
    ListView l_faqcat;

    FaqCategoryAdapter faqAdapter;
    private TextView txt_header;
    JsonCallback callback;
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
            rootView = inflater.inflate(R.layout.fragment_queastion, container, false);
        } catch (InflateException e) {
        }

        pref = getActivity().getSharedPreferences("mdc", Context.MODE_PRIVATE);
        editor = pref.edit();

        l_faqcat = (ListView) rootView.findViewById(R.id.l_faqcat);
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "shruti.ttf");
        txt_header = (TextView)rootView.findViewById(R.id.txt_headerfaqcat);
        // A "lang" other than 1 switches the header to shruti.ttf; the default when the key is
        // missing is 1.
        if(pref.getInt("lang",1)!=1){txt_header.setTypeface(font);}
        callback = this;
        Bundle bundle =getArguments();
        // The arguments must hold "title"; otherwise bundle is null and this line throws.
        txt_header.setText(bundle.getString("title"));

        Progress_l = (LinearLayout) rootView.findViewById(R.id.progress_faqcat);
        Progress = (ProgressBar) rootView.findViewById(R.id.progress_faqcat1);
        Progress.getIndeterminateDrawable().setColorFilter(getResources().
                getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        // Stays visible until onResponse hides it, whether the reply succeeds or fails.
        Progress_l.setVisibility(View.VISIBLE);

        ArrayList<String> paramName = new ArrayList<String>();
        ArrayList<String> paramValue= new ArrayList<String>();

        // Both lists are empty, so no parameters are sent. The reply returns through callback,
        // which is this fragment.
        new  JsonRequestTask(getActivity(),
                (ApiConfig.BASE_URL +"GetFAQCat.php"), false,"Please Wait...",
                "PUT", callback, 0,paramName,paramValue).execute();
        return rootView;
    }

    @Override
    public void onResponse(String response, int status) {
        // Only status 0 is handled; with any other status the progress layout stays visible.
        if (status == 0) {
            try {
                ArrayList<ArrayList<String>> categories = new ArrayList<>();
                JSONObject jsonResponse = new JSONObject(response);
                // A missing "faq_category" key yields null. length() then throws into the catch,
                // which hides the progress layout and shows the retry toast.
                JSONArray faq_category = jsonResponse.optJSONArray("faq_category");
                int current_lang = pref.getInt("lang",1);

                for (int i = 0; i < faq_category.length(); i++) {
                    JSONObject json = (JSONObject) faq_category.get(i);
                    ArrayList<String> category = new ArrayList<>();
                    category.add(json.getString("id"));
                    // The name key carries the language number: with "lang" 2 the key read is
                    // "name2". A missing key throws into the catch before any adapter is set, so
                    // the list keeps what it showed before.
                    category.add(json.getString("name" + current_lang));
                    categories.add(category);
                }
                // Each handled reply builds a new adapter, which replaces any earlier one.
                faqAdapter = new FaqCategoryAdapter(this,getActivity(),categories);
                l_faqcat.setAdapter(faqAdapter);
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

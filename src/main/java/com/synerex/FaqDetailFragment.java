/*
 * Shows the questions and answers of one FAQ category as an accordion built in code. onCreateView
 * reads "title" and "cid" from the arguments and requests that category's entries. For each entry,
 * onResponse adds three TextViews to l_main: a one-line title, a hidden full title and a hidden
 * answer, each with an id from its own range. onClick uses those ids to hide the open entry and
 * show the tapped one, keeping the open answer's id in current_id.
 */
package com.synerex;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.custom.ApiConfig;
import com.custom.JsonCallback;
import com.custom.JsonRequestTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FaqDetailFragment extends Fragment implements View.OnClickListener,JsonCallback{
    public View rootView;
    public static SharedPreferences pref;
    public static SharedPreferences.Editor editor;

    LinearLayout l_main;
    TextView jt_apnugujarat;

    /**
     * Id of the answer view that is currently expanded; its full title has id current_id + 100.
     * onResponse sets it to 200, the first entry's answer, and onClick moves it.
     */
    int current_id = 0;
    int crnt_id = 0;

    private TextView txt_header;
    LinearLayout Progress_l;
    ProgressBar Progress;
    JsonCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // rootView is kept between onCreateView calls, so a view left from an earlier call may
        // still sit in a container. Detach it before a fresh one is inflated.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null){parent.removeView(rootView);}
        }
        try {
            rootView = inflater.inflate(R.layout.fragment_queastiondetail, container, false);
        } catch (InflateException e) {
        }

        pref = getActivity().getSharedPreferences("mdc", Context.MODE_PRIVATE);
        editor = pref.edit();
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "shruti.ttf");
        txt_header = (TextView)rootView.findViewById(R.id.txt_headerfaqcatdetail);
        // A "lang" other than 1 switches the header to shruti.ttf; a missing key counts as 1.
        if (pref.getInt("lang", 1) != 1) {
            txt_header.setTypeface(font);
        }
        l_main = (LinearLayout) rootView.findViewById(R.id.l_main);
        jt_apnugujarat = (TextView) rootView.findViewById(R.id.jt_apnugujarat);
        callback = this;
        Bundle bundle =getArguments();
        // The arguments must hold "title" and "cid", as CategoryClickListener supplies them.
        txt_header.setText(bundle.getString("title"));
        Progress_l = (LinearLayout) rootView.findViewById(R.id.progress_faqcatdetail);
        Progress = (ProgressBar) rootView.findViewById(R.id.progress_faqcatdetail1);
        Progress.getIndeterminateDrawable().setColorFilter(getResources().
                getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        Progress_l.setVisibility(View.VISIBLE);

        ArrayList<String> paramName = new ArrayList<String>();
        ArrayList<String> paramValue= new ArrayList<String>();
        paramName.add("cid");
        // The category id from the arguments is the only request parameter.
        paramValue.add(bundle.getString("cid"));

        // The reply arrives in onResponse through callback. The progress layout stays visible
        // until that reply is handled.
        new  JsonRequestTask(getActivity(),
                (ApiConfig.BASE_URL +"GetFAQDetail.php"), false,"Please Wait...",
                "PUT", callback, 0,paramName,paramValue).execute();
        return rootView;
    }

    @Override
    public void onResponse(String response, int status) {
        // Only status 0 is handled; any other status leaves the progress layout showing.
        if (status == 0) {
            try {
                // Starting at 200 means the first click hides the first entry's answer and full
                // title, which are already hidden.
                current_id = 200;

                // The short titles get a fixed height of 60 pixels. The full title and the answer
                // wrap their content.
                LinearLayout.LayoutParams myParamsBase = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60);
                LinearLayout.LayoutParams myParamsBase1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams myParamsBase2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                myParamsBase.setMargins(10, 7, 10, 7);
                myParamsBase1.setMargins(10, 0, 10, 0);
                myParamsBase2.setMargins(10, 7, 10, 7);
                TextView txtLabel;
                Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "shruti.ttf");

                JSONObject jsonResponse = new JSONObject(response);
                // optJSONArray returns null when "faq" is absent. faq.length() then throws into
                // the catch below, which hides the progress layout and shows the retry toast.
                JSONArray faq = jsonResponse.optJSONArray("faq");
                // current_lang picks the key suffix: with "lang" 2, titles come from "name2" and
                // answers from "desc2".
                int current_lang = pref.getInt("lang",1);
                int cnt=0;
                // The three counters advance together for each entry. Entry i gets title id i,
                // answer id 200 + i and full title id 300 + i. Example: the third entry (i = 2)
                // uses ids 2, 202 and 302, so onClick reaches its partner views by adding 200 and
                // 300.
                int current_id1 = 200;
                int current_id2 = 300;

                for (int i = 0; i < faq.length(); i++) {
                    JSONObject json = (JSONObject) faq.get(i);
                    txtLabel = new TextView(getActivity());
                    txtLabel.setId(cnt);
                    if(pref.getInt("lang",1)!=1){txtLabel.setTypeface(font);}
                    txtLabel.setOnClickListener(this);
                    txtLabel.setPadding(10,0,10,0);
                    txtLabel.setLayoutParams(myParamsBase);
                    txtLabel.setHeight(20);
                    // One line with an end ellipsis cuts long titles here; the hidden full-title
                    // view shows them whole.
                    txtLabel.setSingleLine(true);
                    txtLabel.setMaxLines(1);
                    txtLabel.setEllipsize(TextUtils.TruncateAt.END);
                    // Html.fromHtml renders markup in the server text, so tags become styling
                    // instead of literal text.
                    txtLabel.setText(Html.fromHtml(json.getString("name"+current_lang)));
                    txtLabel.setTextColor(Color.parseColor("#ffffff"));
                    txtLabel.setBackgroundResource(R.drawable.background_department);
                    txtLabel.setGravity(Gravity.CENTER_VERTICAL);
                    txtLabel.setTextSize(16);
                    l_main.addView(txtLabel);

                    TextView txtLabel2 = new TextView(getActivity());
                    // Same text as the short title but without the one-line limit. It stays GONE
                    // until onClick opens this entry.
                    txtLabel2.setId(current_id2);
                    if(pref.getInt("lang",1)!=1){txtLabel2.setTypeface(font);}
                    txtLabel2.setOnClickListener(this);
                    txtLabel2.setPadding(0,0,0,0);
                    txtLabel2.setLayoutParams(myParamsBase1);
                    txtLabel2.setText(Html.fromHtml(json.getString("name"+current_lang)));
                    txtLabel2.setTextColor(Color.parseColor("#000000"));
                    txtLabel2.setBackgroundColor(Color.TRANSPARENT);
                    txtLabel2.setGravity(Gravity.CENTER_VERTICAL);
                    txtLabel2.setTextSize(16);
                    txtLabel2.setVisibility(View.GONE);
                    l_main.addView(txtLabel2);

                    TextView txtLabel1 = new TextView(getActivity());
                    txtLabel1.setOnClickListener(this);
                    if(pref.getInt("lang",1)!=1){txtLabel1.setTypeface(font);}
                    // Answer ids run from 200. The answer is added after the full title, so it
                    // appears below it in l_main.
                    txtLabel1.setId(current_id1);
                    txtLabel1.setTextColor(Color.parseColor("#000000"));
                    txtLabel1.setBackgroundResource(R.drawable.border_faq);
                    txtLabel1.setLayoutParams(myParamsBase2);
                    txtLabel1.setPadding(10,15,10,0);
                    txtLabel1.setVisibility(View.GONE);
                    // A missing "desc" key throws into the catch. Views already added for earlier
                    // entries stay in l_main.
                    txtLabel1.setText(Html.fromHtml(json.getString("desc"+current_lang)));
                    l_main.addView(txtLabel1);

                    cnt += 1;
                    current_id1 += 1;
                    current_id2 += 1;
                }
                // Reached only if every item parsed. After one bad item the catch hides the progress
                // layout, and the views added so far still show.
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

    @Override
    public void onClick(View v) {
        // Clicks on full titles or answers (ids 200 and above) skip the branch and change nothing.
        int ID = v.getId();
        // Short titles use ids below 200, answers start at 200 and full titles at 300
        if (ID < 200) {
            // Closes the open entry first: current_id is its answer and current_id + 100 its full
            // title. Both are looked up through the activity's view tree.
            getActivity().findViewById(current_id).setVisibility(View.GONE);
            getActivity().findViewById(current_id + 100).setVisibility(View.GONE);
            // Example: tapping the title with id 3 sets current_id to 203, showing answer 203 and
            // full title 303. Tapping the same title again hides and then reshows them, so tapping
            // a title never collapses its entry.
            current_id = ID + 200;
            getActivity().findViewById(current_id).setVisibility(View.VISIBLE);
            getActivity().findViewById(current_id + 100).setVisibility(View.VISIBLE);
        }
    }
}

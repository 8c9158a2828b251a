/*
 * Shows a contact screen with a header, an embedded map iframe, two social icons and an
 * appointment form. onCreateView inflates and wires the views. AppointmentClickListener calls
 * validateForm before it sends the form, and the server reply comes back to onResponse. For a
 * status-0 reply, onResponse clears the form on success and in every case shows the button again
 * in place of the progress bar. pref and editor are static fields that each onCreateView
 * reassigns.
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
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.custom.JsonCallback;

public class ContactFragment extends Fragment implements JsonCallback {
    public View rootView;
    public static SharedPreferences pref;
    public static SharedPreferences.Editor editor;
    EditText ed_name, ed_email, ed_subject, ed_contact, ed_message;
    Button btn_appointment;
    ProgressBar p_appointment;
    JsonCallback callback;
    TextView txt_header;
    ImageView img_fb, img_google;
    WebView w_address;

    /**
     * Checks the fields in order and stops at the first failure, marking that field with an error
     * and moving focus to it. It returns true only when all five pass. Example: a two-letter name
     * fails at once, and the email is never checked.
     */
    public boolean validateForm() {
        boolean result = false;
        if (ed_name.getText().length() < 3) {
            ed_name.setError("Enter valid full name");
            ed_name.requestFocus();
        } else if (!ed_email.getText().toString().contains("@") || !ed_email.getText().toString().contains(".")
                || ed_email.getText().toString().length() == 0) {
            // Reached when the email lacks "@" or "."; only their presence is tested, so "a.b@c"
            // passes.
            ed_email.setError("Enter valid email id");
            ed_email.requestFocus();
        } else if (ed_subject.getText().length() < 3) {
            ed_subject.setError("Enter valid subject");
            ed_subject.requestFocus();
        } else if (ed_contact.getText().length() < 10) {
            // Only the length is checked here: any 10 or more characters pass.
            ed_contact.setError("Enter valid mobile number");
            ed_contact.requestFocus();
        } else if (ed_message.getText().length() < 5) {
            ed_message.setError("Enter valid message");
            ed_message.requestFocus();
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {

        // rootView is kept between calls, so a view from an earlier onCreateView is detached from
        // its old parent before a new one is inflated.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null){parent.removeView(rootView);}
        }
        try {
            rootView = inflater.inflate(R.layout.fragment_contact, container, false);
        } catch (InflateException e) {
        }

        pref = getActivity().getSharedPreferences("mdc", Context.MODE_PRIVATE);
        editor = pref.edit();
        // callback points at this fragment so that AppointmentClickListener can pass it to the
        // request, and the reply lands in onResponse.
        callback = this;
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "shruti.ttf");
        Bundle bundle =getArguments();
        w_address= (WebView) rootView.findViewById(R.id.w_address);
        ed_name = (EditText) rootView.findViewById(R.id.ed_name);
        ed_email = (EditText) rootView.findViewById(R.id.ed_email);
        ed_contact = (EditText) rootView.findViewById(R.id.ed_contact);
        ed_subject = (EditText) rootView.findViewById(R.id.ed_subject);
        ed_message = (EditText) rootView.findViewById(R.id.ed_message);
        txt_header = (TextView)rootView.findViewById(R.id.txt_headercontact);
        // A stored "lang" other than 1 switches the header to shruti.ttf; a missing key counts as
        // 1.
        if(pref.getInt("lang",1)!=1){txt_header.setTypeface(font);}
        // The arguments must carry "title". With no arguments, bundle is null and this line
        // throws.
        txt_header.setText(bundle.getString("title"));
        btn_appointment = (Button) rootView.findViewById(R.id.btn_appointment);
        p_appointment = (ProgressBar) rootView.findViewById(R.id.p_appointment);
        img_fb=(ImageView)rootView.findViewById(R.id.img_fb);
        img_google=(ImageView)rootView.findViewById(R.id.img_google);
        // MULTIPLY with white keeps the spinner drawable's own colours unchanged.
        p_appointment.getIndeterminateDrawable().setColorFilter(getResources().
                getColor(android.R.color.white), PorterDuff.Mode.MULTIPLY);

        w_address.getSettings().setPluginState(WebSettings.PluginState.ON);
        // This second call overrides the first, leaving plugins in ON_DEMAND mode.
        w_address.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        // The map iframe below is loaded with JavaScript enabled and a WebChromeClient attached.
        w_address.getSettings().setJavaScriptEnabled(true);
        w_address.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        w_address.getSettings().setSupportMultipleWindows(true);
        w_address.setWebChromeClient(new WebChromeClient());
        w_address.setHorizontalScrollBarEnabled(false);
        String url="<iframe src=\"https://www.google.com/maps/embed?pb=!1m18!1m12!1m3!1d3691.5766816318196!2d0.0!3d0.0!2m3!1f0!2f0!3f0!3m2!1i1024!2i768!4f13.1!3m3!1m2!1s0x0%3A0x0!2sExample+Clinic!5e0!3m2!1sen!2s!4v1457011100288\" width=\"100%\" height=\"200\" frameborder=\"0\" style=\"border:0\" allowfullscreen></iframe>";
        // The iframe markup is loaded as an HTML string, so the map is fetched from inside that
        // page.
        w_address.loadData(url, "text/html",null);

        img_fb.setOnClickListener(new FacebookClickListener(this));
        img_google.setOnClickListener(new GoogleClickListener(this));

        btn_appointment.setOnClickListener(new AppointmentClickListener(this));
        return rootView;
    }

    @Override
    public void onResponse(String response, int status) {
        // Only status 0 is handled. Any other status leaves the progress bar showing and the
        // button hidden.
        if (status == 0) {
            try {
                // The reply "1" counts as success and clears all five fields; any other text shows
                // the retry toast. A null response throws into the catch, which also shows the
                // button again.
                if(response.equals("1"))
                {
                    ed_name.setText("");
                    ed_email.setText("");
                    ed_subject.setText("");
                    ed_contact.setText("");
                    ed_message.setText("");
                    Toast.makeText(getActivity(), "Successfully Send Appointment Request.", Toast.LENGTH_LONG).show();
                    btn_appointment.setVisibility(View.VISIBLE);
                    p_appointment.setVisibility(View.GONE);
                }
                else {
                    Toast.makeText(getActivity(), "Sorry,Please Try Again.",
                            Toast.LENGTH_LONG).show();
                    btn_appointment.setVisibility(View.VISIBLE);
                    p_appointment.setVisibility(View.GONE);
                }
            }
            catch (Exception e) {
                Toast.makeText(getActivity(), "Sorry,Please Try Again.", Toast.LENGTH_LONG).show();
                btn_appointment.setVisibility(View.VISIBLE);
                p_appointment.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * Sends the appointment form of a ContactFragment when its button is tapped. It waits for
 * validateForm to pass, swaps the button for the progress bar, and sends the five field values as
 * one request.
 */
package com.synerex;

import android.view.View;

import com.custom.ApiConfig;
import com.custom.JsonRequestTask;

import java.util.ArrayList;

class AppointmentClickListener implements View.OnClickListener {
    final ContactFragment contactFragment;

    AppointmentClickListener(ContactFragment contactFragment) {
        this.contactFragment = contactFragment;
    }

    @Override
    public void onClick(View v) {
        if (contactFragment.validateForm()) {
            // The button stays GONE until ContactFragment.onResponse shows it again, so it cannot
            // be tapped a second time while the request is pending.
            contactFragment.btn_appointment.setVisibility(View.GONE);
            contactFragment.p_appointment.setVisibility(View.VISIBLE);
            // Names and values are added in pairs, so each index in one list lines up with the
            // same index in the other.
            ArrayList<String> paramName = new ArrayList<String>();
            ArrayList<String> paramValue = new ArrayList<String>();
            paramName.add("name");
            paramValue.add(contactFragment.ed_name.getText().toString());
            paramName.add("email");
            paramValue.add(contactFragment.ed_email.getText().toString());
            paramName.add("subject");
            paramValue.add(contactFragment.ed_subject.getText().toString());
            paramName.add("contact");
            paramValue.add(contactFragment.ed_contact.getText().toString());
            paramName.add("message");
            paramValue.add(contactFragment.ed_message.getText().toString());

            // The reply goes to ContactFragment.onResponse through the fragment's callback field,
            // which onCreateView sets to the fragment itself.
            new JsonRequestTask(contactFragment.getActivity(),
                    (ApiConfig.BASE_URL + "GetAppointment.php"), false, "Please Wait...",
                    "PUT", contactFragment.callback, 0, paramName, paramValue).execute();
        }
    }
}

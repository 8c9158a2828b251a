/*
 * Handles a click by launching an ACTION_VIEW intent for a fixed Google Maps place address through
 * the ContactFragment given at construction.
 */
package com.synerex;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the clinic's Google page in the browser.
 */
class GoogleClickListener implements View.OnClickListener {
    final ContactFragment contactFragment;

    GoogleClickListener(ContactFragment contactFragment) {
        this.contactFragment = contactFragment;
    }

    @Override
    public void onClick(View v) {
        // Fragment.startActivity throws when the fragment is not attached to an activity.
        contactFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/place/Example+Clinic")));
    }
}

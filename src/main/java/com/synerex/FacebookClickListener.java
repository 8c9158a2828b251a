/*
 * Starts a view intent for the fixed Facebook page address. It goes through the contact fragment,
 * so that fragment's activity starts whichever app handles the link.
 */
package com.synerex;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the clinic's Facebook page in the browser.
 */
class FacebookClickListener implements View.OnClickListener {
    final ContactFragment contactFragment;

    FacebookClickListener(ContactFragment contactFragment) {
        this.contactFragment = contactFragment;
    }

    @Override
    public void onClick(View v) {
        // ACTION_VIEW with an https address lets the system pick an app that handles web links.
        contactFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleClinic")));
    }
}

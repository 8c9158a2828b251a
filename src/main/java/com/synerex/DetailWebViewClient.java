/*
 * Keeps link navigation inside the detail activity's web view. It shows that activity's progress
 * bar from the start of each page load until the load finishes, so the activity's progressBar must
 * be set before any page loads.
 */
package com.synerex;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class DetailWebViewClient extends WebViewClient {

	final DetailDescription activity;

	DetailWebViewClient(DetailDescription activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		// Returning true tells the web view that this client handled the link, which loadUrl has
		// just done.
		return true;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		this.activity.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		this.activity.progressBar.setVisibility(View.GONE);
	}
}

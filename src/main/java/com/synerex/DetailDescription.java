package com.synerex;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows an entry's detail page: "title" heads it and "desc", a page address, loads in the WebView.
 */
public class DetailDescription extends Activity {

	TextView titleView;
	WebView webView;
	/** Shown by DetailWebViewClient while a page loads. */
	ProgressBar progressBar;
	ImageView closeButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);

		titleView = (TextView) findViewById(R.id.txt_detailtitle);
		webView = (WebView) findViewById(R.id.w_detail);
		progressBar = (ProgressBar) findViewById(R.id.progress_detail);
		closeButton = (ImageView) findViewById(R.id.img_detailclose);

		titleView.setText(getIntent().getStringExtra("title"));
		closeButton.setOnClickListener(new DetailCloseListener(this));

		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new DetailWebViewClient(this));
		webView.loadUrl(getIntent().getStringExtra("desc"));
	}
}

/*
 * Checks, under Robolectric, that clicking row 1 of the grid on the screen that drawer row 1 opens
 * starts DetailDescription, which shows the item's title, loads its page into the WebView, shows
 * the progress bar only while a page loads, keeps followed links in the same WebView and finishes
 * on close.
 */
package com.synerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

	@Test
	public void detailLoadsItsPageWithTheProgressBarAndCloseReturns() throws Exception {
		MainActivity main = App.start(1);
		App.row((GridView) App.open(main, 1).getView().findViewById(R.id.g_homesub), 1).performClick();
		Intent intent = App.nextStarted(main);
		// Robolectric records the started intent instead of launching it, so the detail activity
		// is built here from that intent.
		DetailDescription detail = Robolectric.buildActivity(DetailDescription.class, intent).setup().get();

		assertEquals("Take your medicine", detail.titleView.getText().toString());
		String page = "http://www.clinic.example/m-diabetes-control-detail?id=2&lid=1";
		assertEquals(page, shadowOf(detail.webView).getLastLoadedUrl());
		// Robolectric's WebView fetches nothing, so no page events fire on their own and the
		// client's callbacks are driven by hand.
		WebViewClient client = shadowOf(detail.webView).getWebViewClient();
		client.onPageStarted(detail.webView, page, null);
		assertEquals(View.VISIBLE, detail.progressBar.getVisibility());
		client.onPageFinished(detail.webView, page);
		assertEquals(View.GONE, detail.progressBar.getVisibility());
		// True means the client took the link over itself, and the last loaded URL shows it loaded
		// the link into this WebView.
		assertTrue(client.shouldOverrideUrlLoading(detail.webView, "http://www.clinic.example/next"));
		assertEquals("http://www.clinic.example/next", shadowOf(detail.webView).getLastLoadedUrl());

		detail.findViewById(R.id.img_detailclose).performClick();
		assertTrue(detail.isFinishing());
	}
}

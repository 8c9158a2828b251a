/*
 * Runs one HTTP request as an AsyncTask. onPreExecute may show a progress dialog on the main
 * thread. doInBackground builds the form body from the paired names and values lists and reads the
 * whole reply. onPostExecute closes that dialog and hands the reply body, or null, to the callback
 * with the request id. The dialog field is the only state carried between these phases.
 */
package com.custom;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Sends names and values, paired by index, as a URL-encoded UTF-8 form with the given HTTP method,
 * and hands the reply body to the callback on the main thread. A failed request hands on null.
 */
public class JsonRequestTask extends AsyncTask<Void, Void, String> {
	final Context context;
	final String url;
	final boolean showDialog;
	final String message;
	final String method;
	final JsonCallback callback;
	final int requestId;
	final ArrayList<String> names;
	final ArrayList<String> values;
	ProgressDialog dialog;

	public JsonRequestTask(Context context, String url, boolean showDialog, String message, String method,
			JsonCallback callback, int requestId, ArrayList<String> names, ArrayList<String> values) {
		this.context = context;
		this.url = url;
		this.showDialog = showDialog;
		this.message = message;
		this.method = method;
		this.callback = callback;
		this.requestId = requestId;
		this.names = names;
		this.values = values;
	}

	@Override
	protected void onPreExecute() {
		if (showDialog) {
			dialog = ProgressDialog.show(context, null, message);
		}
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			StringBuilder form = new StringBuilder();
			// The values list needs at least as many entries as names. Empty lists give an empty
			// body. Example: names [name, subject] and values [Asha, Check-up & diet] give
			// name=Asha&subject=Check-up+%26+diet.
			for (int i = 0; i < names.size(); i++) {
				if (i > 0) form.append('&');
				form.append(URLEncoder.encode(names.get(i), "UTF-8")).append('=')
						.append(URLEncoder.encode(values.get(i), "UTF-8"));
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod(method);
			// Output must be enabled before getOutputStream, which then sends the form body with
			// whatever method the caller chose, such as PUT.
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = connection.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();

			// For an error status, getInputStream throws an IOException, so the caller gets null,
			// just as it does for a connection failure.
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1; ) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(String response) {
		// The dialog is null when showDialog was false.
		if (dialog != null) {
			dialog.dismiss();
		}
		callback.onResponse(response, requestId);
	}
}

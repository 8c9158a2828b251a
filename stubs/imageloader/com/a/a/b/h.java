/*
 * Stand-in: the name under which the app calls Universal Image Loader's ImageLoaderConfiguration.
 * It hands on to the real library (com.nostra13.universalimageloader).
 */
package com.a.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class h {
	final ImageLoaderConfiguration configuration;

	h(ImageLoaderConfiguration configuration) {
		this.configuration = configuration;
	}

	/** ImageLoaderConfiguration.createDefault. */
	public static h a(Context context) {
		return new h(ImageLoaderConfiguration.createDefault(context));
	}
}

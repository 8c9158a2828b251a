/*
 * Stand-in: the name under which the app calls Universal Image Loader's ImageLoader. It hands on
 * to the real library (com.nostra13.universalimageloader).
 */
package com.a.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class g_2 {
	final ImageLoader loader;

	g_2(ImageLoader loader) {
		this.loader = loader;
	}

	/** ImageLoader.getInstance. */
	public static g_2 a() {
		return new g_2(ImageLoader.getInstance());
	}

	/** ImageLoader.init. */
	public void a(h configuration) {
		loader.init(configuration.configuration);
	}

	/** ImageLoader.displayImage. */
	public void a(String uri, ImageView imageView, d_2 options) {
		loader.displayImage(uri, imageView, options.options);
	}
}

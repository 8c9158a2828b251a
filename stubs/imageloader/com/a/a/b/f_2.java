/*
 * Stand-in: the name under which the app calls Universal Image Loader's DisplayImageOptions.Builder.
 * It hands on to the real library (com.nostra13.universalimageloader).
 */
package com.a.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class f_2 {
	final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	/** The image while loading. */
	public f_2 a(int imageRes) {
		builder.showImageOnLoading(imageRes);
		return this;
	}

	/** The image for an empty address. */
	public f_2 b(int imageRes) {
		builder.showImageForEmptyUri(imageRes);
		return this;
	}

	/** The image on failure. */
	public f_2 c(int imageRes) {
		builder.showImageOnFail(imageRes);
		return this;
	}

	/** Cache in memory. */
	public f_2 a(boolean cache) {
		builder.cacheInMemory(cache);
		return this;
	}

	/** Cache on disk. */
	public f_2 b(boolean cache) {
		builder.cacheOnDisk(cache);
		return this;
	}

	/** Consider the Exif orientation. */
	public f_2 c(boolean consider) {
		builder.considerExifParams(consider);
		return this;
	}

	public f_2 a(Bitmap.Config config) {
		builder.bitmapConfig(config);
		return this;
	}

	/** Build. */
	public d_2 a() {
		return new d_2(builder.build());
	}
}

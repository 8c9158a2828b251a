/*
 * Stand-in: the name under which the app holds Universal Image Loader's DisplayImageOptions. It
 * hands on to the real library (com.nostra13.universalimageloader).
 */
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class d_2 {
	final DisplayImageOptions options;

	d_2(DisplayImageOptions options) {
		this.options = options;
	}
}

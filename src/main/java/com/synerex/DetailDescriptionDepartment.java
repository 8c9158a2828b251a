/*
 * Shows one department from its launching intent. The "title" extra fills the heading, "desc" is
 * rendered as HTML text, and the "img" file name is appended to the department image folder and
 * loaded by the shared Universal Image Loader. The close icon's listener receives this activity.
 */
package com.synerex;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.custom.ApiConfig;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * One department: "title", its text "desc" (HTML) and its image file "img".
 */
public class DetailDescriptionDepartment extends Activity {

	protected ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions displayOptions;

	TextView titleView, descView;
	ImageView imageView, closeButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail_department);

		titleView = (TextView) findViewById(R.id.txt_departmenttitle);
		descView = (TextView) findViewById(R.id.txt_departmentdesc);
		imageView = (ImageView) findViewById(R.id.img_department);
		closeButton = (ImageView) findViewById(R.id.img_departmentclose);

		titleView.setText(getIntent().getStringExtra("title"));
		// Html.fromHtml turns the tags into styled text inside the TextView; it does not load a
		// web page.
		descView.setText(Html.fromHtml(getIntent().getStringExtra("desc")));
		closeButton.setOnClickListener(new DepartmentDetailCloseListener(this));

		// One placeholder covers loading, an empty address and a failed load. RGB_565 uses two
		// bytes per pixel and has no alpha.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.mipmap.loading_image)
				.showImageForEmptyUri(R.mipmap.loading_image)
				.showImageOnFail(R.mipmap.loading_image)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		// The loader is configured here, before displayImage uses it.
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		imageLoader.displayImage(ApiConfig.departmentImageUrl + getIntent().getStringExtra("img"), imageView, displayOptions);
	}
}

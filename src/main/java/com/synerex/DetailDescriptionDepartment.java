package com.synerex;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;
import com.a.a.b.h;
import com.custom.ApiConfig;

/**
 * One department: "title", its text "desc" (HTML) and its image file "img".
 */
public class DetailDescriptionDepartment extends Activity {

	protected g_2 imageLoader = g_2.a();
	d_2 displayOptions;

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
		descView.setText(Html.fromHtml(getIntent().getStringExtra("desc")));
		closeButton.setOnClickListener(new DepartmentDetailCloseListener(this));

		displayOptions = new f_2()
				.a(R.mipmap.loading_image)
				.b(R.mipmap.loading_image)
				.c(R.mipmap.loading_image)
				.a(true)
				.b(true)
				.c(true)
				.a(Bitmap.Config.RGB_565)
				.a();
		imageLoader.a(h.a(this));
		imageLoader.a(ApiConfig.departmentImageUrl + getIntent().getStringExtra("img"), imageView, displayOptions);
	}
}

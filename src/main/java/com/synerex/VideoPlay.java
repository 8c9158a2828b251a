/*
 * Plays the address passed as "vname" in a VideoView with standard playback controls, starting as
 * soon as the activity is created.
 */
package com.synerex;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the video whose address comes as "vname".
 */
public class VideoPlay extends Activity {

	VideoView videoView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video);

		videoView = (VideoView) findViewById(R.id.v_video);
		// The MediaController gives play, pause and seek controls attached to this VideoView.
		videoView.setMediaController(new MediaController(this));
		videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("vname")));
		videoView.start();
	}
}

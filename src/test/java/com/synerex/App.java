package com.synerex;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.ClinicServer;

/**
 * Starts the app as a person does, from SplashScreen against the stub server, and waits for what
 * it loads.
 */
class App {

	/** Saves the language, starts SplashScreen and returns the MainActivity it opens. */
	static MainActivity start(int lang) throws Exception {
		ClinicServer.start();
		RuntimeEnvironment.getApplication().getSharedPreferences("mdc", 0).edit().putInt("lang", lang).commit();
		return startFrom(Robolectric.buildActivity(SplashScreen.class).setup().get());
	}

	/** Waits for the splash screen to open MainActivity, and starts it. */
	static MainActivity startFrom(SplashScreen splash) throws Exception {
		Intent main = nextStarted(splash);
		assertTrue(splash.isFinishing());
		return Robolectric.buildActivity(MainActivity.class, main).setup().get();
	}

	static long deadline() {
		return System.currentTimeMillis() + 10000;
	}

	/** Runs what waits on the main thread, and gives the background a moment. */
	static void idle(long deadline) throws InterruptedException {
		shadowOf(Looper.getMainLooper()).idle();
		if (System.currentTimeMillis() > deadline) fail("timed out");
		Thread.sleep(10);
	}

	static Intent nextStarted(Activity activity) throws InterruptedException {
		long end = deadline();
		Intent intent;
		while ((intent = shadowOf(activity).getNextStartedActivity()) == null) idle(end);
		return intent;
	}

	/** Waits for the image loader to put the server's image (16 pixels wide) in the view. */
	static void waitForImage(ImageView image) throws InterruptedException {
		long end = deadline();
		while (!(image.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 16)) idle(end);
	}

	/** Runs the drawer's animation frames, as drawing the screen would. */
	static void frames(MainActivity main) {
		for (int frame = 0; frame < 60; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			main.drawer.computeScroll();
		}
	}

	/** Drawer row n's label, as the drawer's list draws it. */
	static TextView drawerRow(MainActivity main, int n) {
		return (TextView) main.adapter.getView(n, null, main.menuList).findViewById(R.id.txt_mainmenu);
	}

	/** Opens drawer row n's screen, as a tap on the row does. */
	static Fragment open(MainActivity main, int n) throws InterruptedException {
		drawerRow(main, n).performClick();
		return screen(main);
	}

	static Fragment screen(Activity activity) throws InterruptedException {
		idle(deadline());
		return activity.getFragmentManager().findFragmentById(R.id.frame_container);
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** Waits for the list to be filled, lays it out and returns row n. */
	static View row(AdapterView<?> list, int n) throws InterruptedException {
		long end = deadline();
		while (list.getAdapter() == null) idle(end);
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 4000);
		return list.getChildAt(n);
	}
}

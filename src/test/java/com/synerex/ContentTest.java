/*
 * Tests the content screens end to end against ClinicServer: grids and lists in the saved
 * language, detail intents, the news indicator, department details, FAQ answers, and the gallery
 * and media popups. Each test starts the app with App.start, opens a drawer row by number, and
 * waits using App's polling helpers.
 */
package com.synerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.custom.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {

	@Test
	public void gridsListTheirEntriesInTheSavedLanguageAndOpenTheirPages() throws Exception {
		// Language 2, so entry names come from "name2" fields and the page addresses carry lid=2.
		MainActivity main = App.start(2);
		// Drawer rows 1 to 5 map in order to these grids, names and pages; n indexes them as n -
		// 1.
		int[] grids = {R.id.g_homesub, R.id.g_diet, R.id.g_exercise, R.id.g_helthtips, R.id.g_prevent};
		String[] names = {"શુગર તપાસો", "વધુ રેસા ખાઓ", "સવારે ચાલવું", "પાણી પીઓ", "પગની સંભાળ"};
		String[] pages = {"http://www.clinic.example/m-diabetes-control-detail?id=1&lid=2",
				"http://www.clinic.example/m-diet-exercise-detail?id=1&lid=2",
				"http://www.healthsite.example/m-exercise-detail?id=1&lid=2",
				"http://www.clinic.example/m-health-tips-detail?id=1&lid=2",
				"http://www.clinic.example/m-prevent-complications-detail?nid=1&lid=2"};
		for (int n = 1; n <= 5; n++) {
			GridView grid = (GridView) App.open(main, n).getView().findViewById(grids[n - 1]);
			View cell = App.row(grid, 0);
			// The server returns two entries for each grid.
			assertEquals(2, grid.getCount());
			assertEquals(names[n - 1], App.text(cell, R.id.txt_dieabitescontrol));
			// Waits for the 16-pixel server image, not the loading placeholder.
			App.waitForImage((ImageView) cell.findViewById(R.id.img_dieabitescontrol));

			cell.performClick();
			Intent detail = App.nextStarted(main);
			assertEquals(DetailDescription.class.getName(), detail.getComponent().getClassName());
			assertEquals(names[n - 1], detail.getStringExtra("title"));
			// "desc" carries the page address that DetailDescription loads in its WebView.
			assertEquals(pages[n - 1], detail.getStringExtra("desc"));
		}
	}

	@Test
	public void testimonialsListNameAndText() throws Exception {
		View row = App.row((ListView) App.open(App.start(1), 6).getView().findViewById(R.id.l_testimonial), 0);
		assertEquals("- Ramesh Patel", App.text(row, R.id.txt_testimonial_name));
		assertEquals("My sugar is under control now.", App.text(row, R.id.txt_testimonial_desc));
	}

	@Test
	public void newsIndicatorOpensTheLiveblogWhichResetsNotiAndHidesIt() throws Exception {
		MainActivity main = App.start(1);
		// Sets noti to 3 first, so the reset to 0 can be seen.
		MainActivity.preferencesEditor.putInt("noti", 3).commit();
		assertEquals(View.VISIBLE, ApiConfig.liveblogProgressLayout.getVisibility());
		main.findViewById(R.id.l_liveblogprogress).performClick();
		Fragment liveblog = App.screen(main);

		assertEquals("Liveblog", App.text(liveblog.getView(), R.id.txt_headerliveblog));
		// The default of -1 tells a missing key apart from the reset value 0.
		assertEquals(0, MainActivity.preferences.getInt("noti", -1));
		assertEquals(View.GONE, main.findViewById(R.id.l_liveblogprogress).getVisibility());
		View row = App.row((ListView) liveblog.getView().findViewById(R.id.l_liveblog), 0);
		assertEquals("Free check-up camp", App.text(row, R.id.txt_liveblogname));
		assertEquals("Dt. 12-12-2026", App.text(row, R.id.txt_liveblogdate));
		App.waitForImage((ImageView) row.findViewById(R.id.img_liveblog));

		row.performClick();
		Intent detail = App.nextStarted(main);
		assertEquals(DetailDescription.class.getName(), detail.getComponent().getClassName());
		assertEquals("http://clinic.example/m-news-detail?nid=1&lid=1", detail.getStringExtra("desc"));
	}

	@Test
	public void departmentOpensItsDetailAndCloseReturns() throws Exception {
		MainActivity main = App.start(1);
		// Row 1 is the second department; the tap lands on its name text.
		View row = App.row((ListView) App.open(main, 8).getView().findViewById(R.id.l_department), 1);
		row.findViewById(R.id.txt_departmentname).performClick();
		// Builds the detail screen from the captured intent, because Robolectric only records
		// started activities.
		DetailDescriptionDepartment detail = Robolectric.buildActivity(DetailDescriptionDepartment.class,
				App.nextStarted(main)).setup().get();

		assertEquals("Dietetics", App.text(detail.getWindow().getDecorView(), R.id.txt_departmenttitle));
		assertEquals("Meal plans for each patient.", App.text(detail.getWindow().getDecorView(), R.id.txt_departmentdesc));
		App.waitForImage((ImageView) detail.findViewById(R.id.img_department));
		detail.findViewById(R.id.img_departmentclose).performClick();
		// The close icon finishes the detail activity.
		assertTrue(detail.isFinishing());
	}

	@Test
	public void faqCategoryListsItsQuestionsAndATapShowsTheAnswer() throws Exception {
		MainActivity main = App.start(1);
		// Drawer row 9 is the FAQ; row 1 is its second category.
		View category = App.row((ListView) App.open(main, 9).getView().findViewById(R.id.l_faqcat), 1);
		assertEquals("About the clinic", App.text(category, R.id.txt_departmentname));
		category.performClick();
		Fragment questions = App.screen(main);
		assertEquals("About the clinic", App.text(questions.getView(), R.id.txt_headerfaqcatdetail));

		LinearLayout list = (LinearLayout) questions.getView().findViewById(R.id.l_main);
		long end = App.deadline();
		while (list.getChildCount() == 0) App.idle(end);
		// The questions screen adds its views in code and gives them plain numbers as ids, so the
		// test finds them by number.
		assertEquals(6, list.getChildCount());
		assertEquals("When is the clinic open?", ((TextView) list.getChildAt(0)).getText().toString());
		View fullTitle = main.findViewById(301);
		View answer = main.findViewById(201);
		assertEquals(View.GONE, answer.getVisibility());

		// Tapping view 1 shows views 301 and 201, the answer. Tapping view 0 then hides 201 and
		// leaves 200 visible.
		main.findViewById(1).performClick();
		assertEquals(View.VISIBLE, fullTitle.getVisibility());
		assertEquals(View.VISIBLE, answer.getVisibility());
		assertEquals("Yes, book one on the contact screen.", ((TextView) answer).getText().toString());
		main.findViewById(0).performClick();
		assertEquals(View.GONE, answer.getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(200).getVisibility());
	}

	@Test
	public void galleryImageOpensThePopupAtItAndCloseShutsIt() throws Exception {
		// Drawer row 10 is the gallery; cell 2 is the last of its three images.
		GridView grid = (GridView) App.open(App.start(1), 10).getView().findViewById(R.id.g_gallery);
		View cell = App.row(grid, 2);
		assertEquals(3, grid.getCount());
		// The cell itself is cast to an ImageView, which means the adapter's cell layout has the
		// image as its root.
		App.waitForImage((ImageView) cell);
		assertPopupOpensAt(cell, 2, 3);
	}

	@Test
	public void mediaImageOpensThePopupAndVideoPlaysItsAddress() throws Exception {
		MainActivity main = App.start(1);
		Fragment media = App.open(main, 11);
		GridView grid = (GridView) media.getView().findViewById(R.id.g_media);
		View image = App.row(grid, 1);
		assertEquals("Check-up camp", App.text(image, R.id.txt_medianame));
		App.waitForImage((ImageView) image.findViewById(R.id.img_media));
		assertPopupOpensAt(image.findViewById(R.id.img_media), 1, 2);

		// Switching to videos refills the grid, so row 0 is now the video entry.
		media.getView().findViewById(R.id.txt_optionvideo).performClick();
		View video = App.row(grid, 0);
		assertEquals("Insulin how-to", App.text(video, R.id.txt_medianame));
		App.waitForImage((ImageView) video.findViewById(R.id.img_media));
		video.findViewById(R.id.img_media).performClick();
		Intent play = App.nextStarted(main);
		assertEquals(VideoPlay.class.getName(), play.getComponent().getClassName());
		VideoPlay player = Robolectric.buildActivity(VideoPlay.class, play).setup().get();
		// The played address is the media folder plus the video's file name.
		assertEquals(ApiConfig.BASE_URL + "upload/media/insulin.mp4", shadowOf(player.videoView).getVideoURIString());
	}

	/** Taps the image, checks the popup gallery opens at position, then closes it. */
	static void assertPopupOpensAt(View image, int position, int count) throws Exception {
		image.performClick();
		// Runs the posted work so the popup dialog is showing before it is inspected.
		App.idle(App.deadline());
		Dialog popup = ShadowDialog.getLatestDialog();
		assertTrue(popup.isShowing());
		Gallery gallery = (Gallery) popup.findViewById(R.id.p_gallery);
		assertEquals(count, gallery.getCount());
		// The Gallery opens at the tapped position, not at the first image.
		assertEquals(position, gallery.getSelectedItemPosition());
		// The selected view is the ImageView built by ImageGalleryAdapter.
		App.waitForImage((ImageView) gallery.getSelectedView());
		popup.findViewById(R.id.img_productgalleryclose).performClick();
		// The close icon dismisses the popup.
		assertFalse(popup.isShowing());
	}
}

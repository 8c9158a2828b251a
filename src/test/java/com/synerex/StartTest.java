/*
 * Checks, under Robolectric, the language handling and the exit prompt after App.start(1). The
 * home tiles and the fourteen drawer rows show English labels. Picking the second entry in the
 * language picker stores lang 2, finishes MainActivity and restarts from SplashScreen with
 * Gujarati labels and a new font shared by tiles and drawer rows. Back shows a dialog and finishes
 * only on its positive button.
 */
package com.synerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startShowsTheSavedLanguagesLabels() throws Exception {
		MainActivity main = App.start(1);
		HomeFragment home = (HomeFragment) App.screen(main);
		assertEquals("Diabetes Control", home.menuTitle1.getText().toString());
		assertEquals("Health tips", home.menuTitle4.getText().toString());
		assertEquals("FAQ", home.menuTitle9.getText().toString());
		// Fourteen rows: the thirteen screens that MenuTest opens plus Language at row 13.
		assertEquals(14, main.menuList.getAdapter().getCount());
		assertEquals("Home", App.drawerRow(main, 0).getText().toString());
		assertEquals("Language", App.drawerRow(main, 13).getText().toString());
	}

	@Test
	public void choosingALanguageRestartsWithItsLabelsAndFont() throws Exception {
		MainActivity main = App.start(1);
		// The font is kept from before the switch so it can be compared with the Gujarati one
		// later.
		Typeface englishFont = ((HomeFragment) App.screen(main)).menuTitle1.getTypeface();
		App.open(main, 13);
		Dialog picker = ShadowDialog.getLatestDialog();
		ListView languages = (ListView) picker.findViewById(R.id.l_language);
		// Position 0 is checked at start, and picking position 1 below stores lang 2, so the
		// stored value is the position plus one and position 0 is lang 1.
		assertEquals(0, languages.getCheckedItemPosition());
		assertEquals("ગુજરાતી", languages.getAdapter().getItem(1));

		languages.performItemClick(App.row(languages, 1), 1, 1);
		picker.findViewById(R.id.btn_langdone).performClick();
		assertEquals(2, MainActivity.preferences.getInt("lang", 1));
		assertFalse(picker.isShowing());
		assertTrue(main.isFinishing());

		// The language change relaunches from SplashScreen rather than recreating MainActivity, so
		// the restart intent is taken and built into a new SplashScreen.
		Intent restart = App.nextStarted(main);
		assertEquals(SplashScreen.class.getName(), restart.getComponent().getClassName());
		// The MainActivity reached from the new splash screen is checked, not main, which is
		// already finishing.
		MainActivity gujarati = App.startFrom(Robolectric.buildActivity(SplashScreen.class, restart).setup().get());
		HomeFragment home = (HomeFragment) App.screen(gujarati);
		assertEquals("ડાયાબિટીસ નિયંત્રણ", home.menuTitle1.getText().toString());
		assertEquals("ભાષા", App.drawerRow(gujarati, 13).getText().toString());
		assertNotEquals(englishFont, home.menuTitle1.getTypeface());
		assertEquals(home.menuTitle1.getTypeface(), App.drawerRow(gujarati, 1).getTypeface());
	}

	@Test
	public void backAsksBeforeLeaving() throws Exception {
		MainActivity main = App.start(1);
		main.onBackPressed();
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Pending work is run up to App.deadline() so anything the button posted is done before
		// isFinishing is read.
		App.idle(App.deadline());
		assertFalse(main.isFinishing());

		// The first dialog closed with its negative button, so Back opens a new one, fetched again
		// here.
		main.onBackPressed();
		ask = (AlertDialog) ShadowDialog.getLatestDialog();
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		App.idle(App.deadline());
		assertTrue(main.isFinishing());
	}
}

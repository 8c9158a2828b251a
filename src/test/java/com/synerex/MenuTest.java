/*
 * Checks, under Robolectric, that each of the nine home tiles and each of drawer rows 0 to 12
 * switches MainActivity to the expected fragment, and that its header shows the drawer row's text.
 * The three tables are indexed by drawer row: tile n is TILES[n - 1], and row 0 is home, which has
 * no header to compare.
 */
package com.synerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/** Drawer row n's screen, and the id of its header. */
	static final Class<?>[] SCREENS = {HomeFragment.class, DiabetesControlFragment.class, DietExerciseFragment.class,
			ExerciseFragment.class, HealthTipsFragment.class, PreventFragment.class, TestimonialFragment.class,
			LiveblogFragment.class, DepartmentFragment.class, FaqCategoryFragment.class, GalleryFragment.class,
			MediaFragment.class, ContactFragment.class};
	/**
	 * Entry 0 belongs to home and is never read, since the tile test starts at n = 1 and the
	 * drawer test compares headers only for n > 0.
	 */
	static final int[] HEADERS = {0, R.id.txt_headerdieabites, R.id.txt_headerdiet, R.id.txt_headerexercise,
			R.id.txt_headerhelthtips, R.id.txt_headerprevent, R.id.txt_headertestimonial, R.id.txt_headerliveblog,
			R.id.txt_headerdepartment, R.id.txt_headerfaqcat, R.id.txt_headergallery, R.id.txt_headermedia,
			R.id.txt_headercontact};
	/**
	 * Index is row minus one, so TILES[0] opens drawer row 1 and TILES[8] opens row 9.
	 */
	static final int[] TILES = {R.id.l_menu1, R.id.l_menu2, R.id.l_menu3, R.id.l_menu4, R.id.l_menu5, R.id.l_menu6,
			R.id.l_menu7, R.id.l_menu8, R.id.l_menu9};

	@Test
	public void eachTileOpensItsScreenHeadedByItsTitle() throws Exception {
		MainActivity main = App.start(1);
		for (int n = 1; n <= 9; n++) {
			// Home is looked up again on every pass, because the previous pass left it and came
			// back through row 0.
			ViewGroup tile = (ViewGroup) App.screen(main).getView().findViewById(TILES[n - 1]);
			// The tile's label is its first child, and it must read the same as the drawer row it
			// stands for.
			String title = ((TextView) tile.getChildAt(0)).getText().toString();
			assertEquals(App.drawerRow(main, n).getText().toString(), title);
			tile.performClick();
			Fragment screen = App.screen(main);
			assertEquals(SCREENS[n], screen.getClass());
			assertEquals(title, App.text(screen.getView(), HEADERS[n]));
			// Row 0 brings home back so the next tile can be found.
			App.open(main, 0);
		}
	}

	@Test
	public void eachDrawerRowOpensItsScreenAndClosesTheDrawer() throws Exception {
		MainActivity main = App.start(1);
		// Stops at 12 because row 13 opens the language picker, a dialog rather than a screen.
		for (int n = 0; n <= 12; n++) {
			main.findViewById(R.id.btn_menu).performClick();
			// DrawerLayout animates opening and closing, so the drawer's state is read only after
			// App.frames.
			App.frames(main);
			assertTrue(main.drawer.isDrawerOpen(Gravity.START));
			Fragment screen = App.open(main, n);
			App.frames(main);
			assertFalse(main.drawer.isDrawerOpen(Gravity.START));
			assertEquals(SCREENS[n], screen.getClass());
			if (n > 0) assertEquals(App.drawerRow(main, n).getText().toString(), App.text(screen.getView(), HEADERS[n]));
		}
	}
}

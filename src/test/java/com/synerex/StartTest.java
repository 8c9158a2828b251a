package com.synerex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startShowsTheSavedLanguagesLabels() throws Exception {
		MainActivity main = App.start(1);
		HomeFragment home = (HomeFragment) App.screen(main);
		assertEquals("Diabetes Control", home.menuTitle1.getText().toString());
		assertEquals("FAQ", home.menuTitle9.getText().toString());
		assertEquals(14, main.menuList.getAdapter().getCount());
	}
}

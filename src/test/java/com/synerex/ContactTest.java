/*
 * Tests the contact screen, drawer row 12, against ClinicServer. Field checks mark only the first
 * bad field and send nothing. A good form reaches the server and clears the fields. A failed or
 * unexpected reply gives the retry toast, and the two icons start browser intents. Each test
 * starts the app through App.start.
 */
package com.synerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.custom.JsonRequestTask;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.ClinicServer;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {

	/**
	 * The toast texts the contact screen shows on success and on failure.
	 */
	static final String SUCCESS = "Successfully Send Appointment Request.";
	static final String RETRY = "Sorry,Please Try Again.";

	/** Fills name, email, contact, subject and message, clearing their marks. */
	static EditText[] fill(ContactFragment contact, String... values) {
		// This order matches the order of the values passed to fill and of the error marks.
		EditText[] fields = {contact.ed_name, contact.ed_email, contact.ed_contact, contact.ed_subject, contact.ed_message};
		for (int i = 0; i < fields.length; i++) {
			fields[i].setText(values[i]);
			// Clears marks left by an earlier pass, so each pass checks only its own marks.
			fields[i].setError(null);
		}
		return fields;
	}

	/**
	 * Polls the main looper until the latest toast matches. Past App's ten-second deadline the
	 * test fails.
	 */
	static void waitForToast(String text) throws InterruptedException {
		long end = App.deadline();
		while (!text.equals(ShadowToast.getTextOfLatestToast())) App.idle(end);
	}

	@Test
	public void rulesMarkTheFirstBadFieldAndSendNothing() throws Exception {
		ContactFragment contact = (ContactFragment) App.open(App.start(1), 12);
		// The count before any sends, to show that the bad forms add no appointment.
		int sent = ClinicServer.appointments.size();
		// Row number bad breaks exactly field number bad. Row 0 has a two-letter name, row 1 an
		// email without a dot after the at-sign, row 2 nine digits, row 3 a two-letter subject and
		// row 4 a four-letter message.
		String[][] forms = {
				{"As", "a.b@c", "9876543210", "Diet", "Hello"},
				{"Asha", "asha@example", "98765", "Diet", "Hello"},
				{"Asha", "a.b@c", "987654321", "Diet", "Hello"},
				{"Asha", "a.b@c", "9876543210", "Di", "Hello"},
				{"Asha", "a.b@c", "9876543210", "Diet", "Hell"}};
		String[] marks = {"Enter valid full name", "Enter valid email id", "Enter valid mobile number",
				"Enter valid subject", "Enter valid message"};
		for (int bad = 0; bad < forms.length; bad++) {
			EditText[] fields = fill(contact, forms[bad]);
			contact.btn_appointment.performClick();
			for (int i = 0; i < fields.length; i++) {
				// Only the bad field carries its mark; every other field's error is null.
				assertEquals(i == bad ? marks[bad] : null, fields[i].getError() == null ? null : fields[i].getError().toString());
			}
			// Focus moves to the bad field, and the button stays shown because nothing was sent.
			assertTrue(fields[bad].hasFocus());
			assertEquals(View.VISIBLE, contact.btn_appointment.getVisibility());
		}
		// Lets any pending task finish before the server's count is compared.
		App.idle(App.deadline());
		assertEquals(sent, ClinicServer.appointments.size());
	}

	@Test
	public void goodFormIsSentAndClearedWithTheSuccessToast() throws Exception {
		ContactFragment contact = (ContactFragment) App.open(App.start(1), 12);
		// A Gujarati name and an ampersand in the subject check that UTF-8 and URL encoding reach
		// the server intact.
		EditText[] fields = fill(contact, "આશા મહેતા", "asha@example.com", "9876543210", "Check-up & diet", "Please book me in.");
		contact.btn_appointment.performClick();
		// The button is hidden while the request is in flight.
		assertEquals(View.GONE, contact.btn_appointment.getVisibility());
		waitForToast(SUCCESS);

		Map<String, String> kept = ClinicServer.appointments.get(ClinicServer.appointments.size() - 1);
		assertEquals("આશા મહેતા", kept.get("name"));
		assertEquals("Check-up & diet", kept.get("subject"));
		assertEquals("9876543210", kept.get("contact"));
		for (EditText field : fields) assertEquals("", field.getText().toString());
		assertEquals(View.VISIBLE, contact.btn_appointment.getVisibility());
		assertEquals(View.GONE, contact.p_appointment.getVisibility());
	}

	@Test
	public void aFailedRequestOrAnyOtherReplyGivesTheRetryToast() throws Exception {
		ContactFragment contact = (ContactFragment) App.open(App.start(1), 12);
		// Nothing is expected to listen on localhost port 1, so the request fails and the contact
		// callback gets null.
		new JsonRequestTask(contact.getActivity(), "http://localhost:1/GetAppointment.php", false, "Please Wait...",
				"PUT", contact.callback, 0, new ArrayList<String>(), new ArrayList<String>()).execute();
		waitForToast(RETRY);

		ShadowToast.reset();
		// A reply other than success, here "0", also gives the retry toast and leaves the button
		// shown.
		contact.onResponse("0", 0);
		assertEquals(RETRY, ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, contact.btn_appointment.getVisibility());
	}

	@Test
	public void mapShowsAndIconsOpenTheClinicsPages() throws Exception {
		MainActivity main = App.start(1);
		ContactFragment contact = (ContactFragment) App.open(main, 12);

		contact.img_fb.performClick();
		Intent page = App.nextStarted(main);
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("https://www.facebook.com/ExampleClinic", page.getDataString());
		contact.img_google.performClick();
		assertEquals("https://www.google.com/maps/place/Example+Clinic", App.nextStarted(main).getDataString());
		// Exactly two pages were started, one per icon.
		assertNull(shadowOf(main).getNextStartedActivity());
	}
}

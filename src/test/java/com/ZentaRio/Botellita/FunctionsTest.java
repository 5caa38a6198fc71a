/*
 * Checks the functions subs: the language code taken from the device locale, the physical screen
 * diagonal, the send intent built from a URI, and a timer that keeps the main queue running while
 * it waits.
 */
package com.ZentaRio.Botellita;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Locale;

import anywheresoftware.b4a.BA;

public class FunctionsTest extends AppTest {
	@Test
	@Config(qualifiers = "fr")
	public void languageIsTheDevicesWhenMappedElseEnglish() throws Exception {
		edit a = launch();
		// The fr qualifier maps to FR, and the title uses the French text.
		assertEquals("FR", main._sidioma);
		assertEquals("Modifier les phrases", a.getTitle().toString());
		// German has no column of its own, so the code falls back to EN.
		Locale.setDefault(Locale.GERMAN);
		assertEquals("EN", functions._getdefaultlanguage(a.activityBA));
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp-hdpi")
	public void physicalSizeIsTheDiagonalInInches() throws Exception {
		// hdpi scales 480x800 dp to 720x1200 px at 240 dpi, so hypot(720,1200)/240 = 932.96/160 ≈
		// 5.83 inches.
		assertEquals(Math.hypot(480, 800) / 160, functions._getdevicephysicalsize(launch().activityBA), 0.01);
	}

	@Test
	public void sendMailStartsASendIntentForTheUri() throws Exception {
		edit a = launch();
		functions._send_mail(a.activityBA, "mailto:someone@example.com");
		Intent sent = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("mailto:someone@example.com", sent.getDataString());
	}

	@Test
	public void myTimerWaitsThenRunsPendingMessages() throws Exception {
		edit a = launch();
		boolean[] ran = {false};
		// Posted before the wait; it runs only because _my_timer dispatches the main queue while
		// it waits at least 50 ms.
		BA.handler.post(() -> ran[0] = true);
		long start = System.currentTimeMillis();
		functions._my_timer(a.activityBA, 50);
		assertTrue(System.currentTimeMillis() - start >= 50);
		assertTrue(ran[0]);
	}
}

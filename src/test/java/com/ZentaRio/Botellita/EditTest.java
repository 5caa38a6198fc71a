/*
 * Drives the edit activity under Robolectric through its views and its WebView table: the layout
 * at launch, adding, refusing duplicates, picking a cell, updating, deleting, the vote question on
 * the sixth start and pause with resume. A dialog blocks inside Msgbox.show while it runs the main
 * queue, so each test posts its answer with answer() before the click that shows the dialog; the
 * posted click then runs inside that loop. Each test starts as a new process through the @Before
 * method of AppTest.
 */
package com.ZentaRio.Botellita;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;

import java.io.FileWriter;

public class EditTest extends AppTest {
	@Test
	public void launchShowsTitleButtonsTableAndAd() {
		ActivityController<edit> c = Robolectric.buildActivity(edit.class).setup();
		edit a = c.get();
		assertEquals("Edit phrases", a.getTitle().toString());
		assertEquals("Update", a._btnupdate.getText());
		assertEquals("Add", a._btnaddnew.getText());
		assertEquals("Delete", a._btndelete.getText());
		// A fresh Frases table has no rows, so </table> follows the header row of rowid and EN
		// directly.
		assertTrue(html(a).contains("<tr><th>rowid</th><th>EN</th></tr></table>"));
		// The ad view ends at the layout's bottom edge; equal side margins give width minus ad
		// width equal to twice its left.
		assertEquals(a.layout.getHeight(), a._adview3.getTop() + a._adview3.getHeight());
		assertEquals(a.layout.getWidth() - a._adview3.getWidth(), 2 * a._adview3.getLeft());
		assertTrue(a._btndelete.getTop() + a._btndelete.getHeight() <= a._adview3.getTop());
		// Rows inserted straight into the database show only after pause and resume reload the
		// table and the main looper has run its posted messages.
		main._sql1.ExecNonQuery("INSERT INTO Frases (EN) VALUES ('Sing'), ('Dance')");
		c.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(html(a).contains("<a href='http://1.0.com'>Sing</a>"));
		// The rowid 2 sits in column 0 of row 1, giving 0.1.com, and "Dance" in column 1, giving
		// 1.1.com.
		assertTrue(html(a).contains("<tr><td><a href='http://0.1.com'>2</a></td><td><a href='http://1.1.com'>Dance</a></td></tr>"));
	}

	@Test
	public void addInsertsTheTextInEveryLanguage() {
		edit a = launch();
		add(a, "Sing");
		// One Add writes the same text into all five language columns and sets TIPO to GENERAL.
		assertEquals("Sing|Sing|Sing|Sing|Sing|GENERAL", query("SELECT ES||'|'||EN||'|'||PT||'|'||IT||'|'||FR||'|'||TIPO FROM Frases"));
		assertTrue(html(a).contains(">Sing</a>"));
		assertEquals("", a._edtlastname.getText());
	}

	@Test
	public void addRefusesATextThatExists() {
		edit a = launch();
		add(a, "Sing");
		// Posted before the second Add, because that Add shows the "already exists" dialog and
		// would not return until something clicks it.
		answer(BUTTON_POSITIVE, 0);
		add(a, "Sing");
		// getLatestAlertDialog still returns the dialog after it is dismissed.
		assertEquals("This record already exists", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals("1", query("SELECT count(*) FROM Frases"));
	}

	// Adds the text as the first entry and clicks its cell.
	static edit pick(edit a, String text) {
		add(a, text);
		WebView w = a._webview1.getObject();
		assertTrue(html(a).contains("<a href='http://1.0.com'>" + text));
		// The WebViewClient returns true when the overrideurl event returns True, so the link is
		// handled by the activity and not loaded.
		assertTrue(shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, "http://1.0.com"));
		return a;
	}

	@Test
	public void pickShowsTheEntry() {
		edit a = pick(launch(), "Sing");
		// Picking cell 1.0 selects the record with rowid 1 and copies its text into the edit box.
		assertEquals(1, edit._id);
		assertEquals("Sing", a._edtlastname.getText());
	}

	@Test
	public void updateYesChangesTheLanguageColumn() {
		edit a = pick(launch(), "Sing");
		type(a, "Dance");
		// Update asks for confirmation, so the yes click is queued first.
		answer(BUTTON_POSITIVE, 0);
		a._btnupdate.getObject().performClick();
		// Only the EN column takes the new text: ES keeps "Sing", giving "Sing|Dance".
		assertEquals("Sing|Dance", query("SELECT ES||'|'||EN FROM Frases WHERE rowid=1"));
		assertTrue(html(a).contains(">Dance</a>"));
		assertEquals("", a._edtlastname.getText());
	}

	@Test
	public void deleteNoKeepsAndYesDeletesTheEntry() {
		edit a = pick(launch(), "Sing");
		// A no answer leaves the record; the yes answer below removes it.
		answer(BUTTON_NEGATIVE, 0);
		a._btndelete.getObject().performClick();
		assertEquals("1", query("SELECT count(*) FROM Frases"));
		answer(BUTTON_POSITIVE, 0);
		a._btndelete.getObject().performClick();
		assertEquals("0", query("SELECT count(*) FROM Frases"));
		assertFalse(html(a).contains("Sing"));
	}

	@Test
	public void sixthStartAsksForAVoteAndYesOpensTheStore() throws Exception {
		// Init.txt in the files directory starts at Veces=5, so this launch counts as the sixth
		// start.
		try (FileWriter w = new FileWriter(new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "Init.txt"))) {
			w.write("Veces=5\n");
		}
		ActivityController<edit> c = Robolectric.buildActivity(edit.class).create();
		// Runs right after edit's WaitForLayout (posted 5 ms after create), inside the question.
		answer(BUTTON_POSITIVE, 5);
		edit a = c.start().postCreate(null).resume().visible().get();
		AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you like the game? Rate it in the store", shadowOf(asked).getMessage().toString());
		// Yes starts a VIEW intent on the market page of the app's own package.
		Intent market = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.ZentaRio.Botellita", market.getDataString());
		// A second start in a fresh process reads 6 and writes 7; Voto is True after the earlier
		// yes, so no question is shown, the posted no click finds no dialog showing, and the
		// latest dialog stays the first one.
		newProcess();
		answer(BUTTON_NEGATIVE, 5);
		launch();
		assertEquals("True", main._svoto);
		assertEquals("7", main._sveces);
		assertSame(asked, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void pauseClosesTheQuestionResumeRunsAgainAndMenuShowsItems() {
		ActivityController<edit> c = Robolectric.buildActivity(edit.class).setup();
		edit a = pick(c.get(), "Sing");
		WebView before = a._webview1.getObject();
		int views = a.layout.getChildCount();
		// The pause runs inside the delete question's loop and dismisses it unanswered; Msgbox
		// then returns BUTTON_NEUTRAL and the record is kept.
		BA.handler.post(c::pause);
		a._btndelete.getObject().performClick();
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals("1", query("SELECT count(*) FROM Frases"));
		c.resume();
		shadowOf(Looper.getMainLooper()).idle();
		// Resume keeps the same WebView and adds no views, so the layout is not loaded again.
		assertSame(before, a._webview1.getObject());
		assertEquals(views, a.layout.getChildCount());
		assertTrue(html(a).contains(">Sing</a>"));
		B4AMenuItem item = new B4AMenuItem();
		item.title = "Help";
		item.eventName = "mnuHelp";
		// A menu item added after launch still shows in the options menu.
		a.addMenuItem(item);
		RoboMenu menu = new RoboMenu(a);
		assertTrue(a.onCreateOptionsMenu(menu));
		assertEquals("Help", menu.getItem(0).getTitle());
	}
}

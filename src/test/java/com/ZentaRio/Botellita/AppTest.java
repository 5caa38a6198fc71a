package com.ZentaRio.Botellita;

import android.app.AlertDialog;
import android.database.DatabaseUtils;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.BA;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base for the app's tests; each starts the edit activity under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	// Each test is a new process: edit and main keep process state in statics.
	@Before
	public void newProcess() {
		edit.isFirst = true;
		main.processGlobalsRun = false;
	}
	static edit launch() {
		return Robolectric.buildActivity(edit.class).setup().get();
	}
	// Posts a click on a button of the dialog that is showing when the message runs.
	static void answer(int button, long delayMillis) {
		// Must be posted before the click that opens the dialog: the dialog's modal loop runs this
		// message.
		BA.handler.postDelayed(() -> {
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			if (d != null && d.isShowing())
				d.getButton(button).performClick();
		}, delayMillis);
	}
	static void type(edit a, String text) {
		a._edtlastname.getObject().setText(text);
	}
	// Types the text and clicks Add.
	static void add(edit a, String text) {
		type(a, text);
		a._btnaddnew.getObject().performClick();
	}
	static String html(edit a) {
		return shadowOf(a._webview1.getObject()).getLastLoadDataWithBaseURL().data;
	}
	static String query(String sql) {
		// Returns the first column of the first row as text.
		return DatabaseUtils.stringForQuery(main._sql1.getObject(), sql, null);
	}
}

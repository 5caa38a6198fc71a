// Stands in for B4A's runtime (not served by any registry): only what this app calls.
// Modal dialogs: the main thread's messages run until the dialog is answered or dismissed.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog open;
	private static Method next;

	public static void dismiss(boolean addToWaitingList) {
		if (open != null)
			open.dismiss();
	}
	public static int show(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) throws Exception {
		final int[] result = {DialogInterface.BUTTON_NEUTRAL};
		DialogInterface.OnClickListener listener = (dialog, which) -> result[0] = which;
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setCancelable(false);
		if (icon != null)
			builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		if (positive.length() > 0)
			builder.setPositiveButton(positive, listener);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, listener);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, listener);
		AlertDialog dialog = open = builder.show();
		while (dialog.isShowing())
			dispatchNext();
		open = null;
		return result[0];
	}
	// Takes the main queue's next message, waiting for one when none is due, and runs it.
	public static void dispatchNext() throws Exception {
		if (next == null) {
			next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
		}
		Message m = (Message) next.invoke(Looper.myQueue());
		m.getTarget().dispatchMessage(m);
	}
}

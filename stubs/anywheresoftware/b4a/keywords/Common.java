// Stands in for B4A's runtime (not served by any registry): only what this app calls.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.DisplayMetrics;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Properties;
import java.util.regex.Pattern;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class Common {
	public static final Object Null = null;
	public static final boolean True = true, False = false;

	public static class Colors {
		public static final int Cyan = 0xFF00FFFF, Blue = 0xFF0000FF;
	}
	public static class DialogResponse {
		public static final int POSITIVE = -1, NEGATIVE = -2, CANCEL = -3;
	}
	public static class DateTime {
		public static long getNow() {
			return System.currentTimeMillis();
		}
	}
	public static class Regex {
		public static String[] Split(String pattern, String text) {
			return Pattern.compile(pattern).split(text);
		}
	}
	// Files in a folder, or in the app's assets when the folder is DirAssets; a map is kept as a
	// properties file.
	public static class File {
		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}
		public static String getDirAssets() {
			return "AssetsDir";
		}
		public static boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}
		public static String ReadString(String dir, String fileName) throws Exception {
			try (InputStream in = dir.equals(getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
					: new FileInputStream(new java.io.File(dir, fileName))) {
				return new String(in.readAllBytes(), "UTF-8");
			}
		}
		public static void WriteMap(String dir, String fileName, Map map) throws Exception {
			Properties p = new Properties();
			for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
				p.setProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
			try (OutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
				p.store(out, null);
			}
		}
		public static Map ReadMap(String dir, String fileName) throws Exception {
			Properties p = new Properties();
			try (InputStream in = new FileInputStream(new java.io.File(dir, fileName))) {
				p.load(in);
			}
			Map map = new Map();
			map.Initialize();
			map.getObject().putAll(p);
			return map;
		}
	}

	public static int DipToCurrent(int length) {
		return (int) (length * BALayout.getDeviceScale());
	}
	public static double Sqrt(double value) {
		return Math.sqrt(value);
	}
	public static double Power(double base, double exponent) {
		return Math.pow(base, exponent);
	}
	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues v = new LayoutValues();
		v.Width = dm.widthPixels;
		v.Height = dm.heightPixels;
		v.Scale = dm.density;
		return v;
	}
	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.Initialize();
		list.getObject().addAll(Arrays.asList(array));
		return list;
	}
	public static void StartActivity(BA ba, Object intent) {
		ba.context.startActivity((Intent) intent);
	}
	public static void Msgbox(String message, String title, BA ba) throws Exception {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) throws Exception {
		return anywheresoftware.b4a.Msgbox.show(message, title, positive, cancel, negative, icon, ba);
	}
	// Runs the main thread's messages that are due now.
	public static void DoEvents() throws Exception {
		while (!Looper.myQueue().isIdle())
			anywheresoftware.b4a.Msgbox.dispatchNext();
	}
}

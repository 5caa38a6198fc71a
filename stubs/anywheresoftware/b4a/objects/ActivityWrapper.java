// Stands in for B4A's runtime (not served by any registry): only what this app calls.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	private final BA ba;
	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
	}
	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}
	public void setTitle(Object title) {
		ba.activity.setTitle(String.valueOf(title));
	}
	// Inflates res/layout/<name>.xml, puts each view with an id into the activity's field _<id> and
	// raises <id>_click and, for a WebView, <id>_overrideurl (true: the link is not loaded).
	public void LoadLayout(String name, BA ba) throws Exception {
		Context c = ba.context;
		BALayout parent = getObject();
		int first = parent.getChildCount();
		// Inflates an Android layout resource; B4A's LoadLayout reads a .bal designer file from
		// the assets.
		LayoutInflater.from(c).inflate(c.getResources().getIdentifier(name, "layout", c.getPackageName()), parent, true);
		for (int i = first; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			if (v.getId() == View.NO_ID)
				continue;
			String id = c.getResources().getResourceEntryName(v.getId());
			((AbsObjectWrapper) ba.activity.getClass().getField("_" + id).get(ba.activity)).setObject(v);
			if (ba.subExists(id + "_click"))
				v.setOnClickListener(sender -> ba.raiseEvent(sender, id + "_click"));
			if (v instanceof WebView)
				((WebView) v).setWebViewClient(new WebViewClient() {
					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						return Boolean.TRUE.equals(ba.raiseEvent(view, id + "_overrideurl", url));
					}
				});
		}
	}
}

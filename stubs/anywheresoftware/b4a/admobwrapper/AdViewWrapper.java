// Stands in for the ad view of B4A's ad library: an ad service, not rebuilt here. It is a plain
// grey view that loads and shows no ad.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public void Initialize(BA ba, String eventName, String publisherId) {
		View view = new View(ba.context);
		view.setBackgroundColor(0xFF808080);
		setObject(view);
	}
	/**
	 * Empty here; the library requests an ad.
	 */
	public void LoadAd() {
	}
}

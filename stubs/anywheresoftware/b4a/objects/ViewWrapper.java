// Stands in for B4A's runtime (not served by any registry): only what this app calls.
// Left, Top, Width and Height live in the view's layout params, so a value set is read back at once.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	private AbsoluteLayout.LayoutParams params() {
		return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
	}
	public int getLeft() {
		return params().x;
	}
	public void setLeft(int left) {
		params().x = left;
		getObject().requestLayout();
	}
	public int getTop() {
		return params().y;
	}
	public void setTop(int top) {
		params().y = top;
		getObject().requestLayout();
	}
	public int getWidth() {
		return getObject().getLayoutParams().width;
	}
	public void setWidth(int width) {
		getObject().getLayoutParams().width = width;
		getObject().requestLayout();
	}
	public int getHeight() {
		return getObject().getLayoutParams().height;
	}
	public void setHeight(int height) {
		getObject().getLayoutParams().height = height;
		getObject().requestLayout();
	}
	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}
}

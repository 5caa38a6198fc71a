// Stands in for B4A's runtime (not served by any registry): only what this app calls.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}

// Stands in for B4A's runtime (not served by any registry): only what this app calls.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width, Height;
	public float Scale;
}

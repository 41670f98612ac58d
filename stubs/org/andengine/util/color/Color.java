/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.util.color;

public class Color {
	public static final Color TRANSPARENT = new Color();
}

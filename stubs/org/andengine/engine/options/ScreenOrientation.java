/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.engine.options;

public enum ScreenOrientation { PORTRAIT_FIXED }

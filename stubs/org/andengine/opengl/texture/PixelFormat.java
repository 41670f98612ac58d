/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.opengl.texture;

public enum PixelFormat { RGBA_8888 }

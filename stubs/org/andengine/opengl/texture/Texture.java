/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.opengl.texture;

public class Texture {
	private final int mWidth, mHeight;

	public Texture(final int pWidth, final int pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getWidth() { return mWidth; }
	public int getHeight() { return mHeight; }
}

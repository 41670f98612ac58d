/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.Texture;

public class TextureRegionFactory {
	public static TextureRegion extractFromTexture(final Texture pTexture) {
		return extractFromTexture(pTexture, 0, 0, pTexture.getWidth(), pTexture.getHeight());
	}

	public static TextureRegion extractFromTexture(final Texture pTexture, final int pX, final int pY, final int pWidth, final int pHeight) {
		return new TextureRegion(pTexture, pX, pY, pWidth, pHeight);
	}
}

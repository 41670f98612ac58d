/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.Texture;

public class TextureRegion implements ITextureRegion {
	private final Texture mTexture;
	private final float mWidth, mHeight;

	/**
	 * pX and pY are ignored, unlike AndEngine, which keeps them as the region's texture offset.
	 */
	public TextureRegion(final Texture pTexture, final float pX, final float pY, final float pWidth, final float pHeight) {
		mTexture = pTexture;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public Texture getTexture() { return mTexture; }
	@Override
	public float getWidth() { return mWidth; }
	@Override
	public float getHeight() { return mHeight; }
}

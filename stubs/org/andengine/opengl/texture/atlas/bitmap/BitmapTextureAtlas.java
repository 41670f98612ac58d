/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

import java.util.ArrayList;
import java.util.List;

/** Keeps the asset paths of its sources; load uploads nothing. */
public class BitmapTextureAtlas extends Texture {
	private final List<String> mTextureAtlasSources = new ArrayList<String>();

	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		super(pWidth, pHeight);
	}

	public void addTextureAtlasSource(final String pAssetPath) { mTextureAtlasSources.add(pAssetPath); }
	public List<String> getTextureAtlasSources() { return mTextureAtlasSources; }
	public void clearTextureAtlasSources() { mTextureAtlasSources.clear(); }
	public void load() {}
}

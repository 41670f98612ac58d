/*
 * Loads drawables from the assets "gfx/" folder into two atlases. One holds the current picture,
 * named "p" + index + MyOptions.picType. The other is a 56x32 atlas holding three particle images
 * side by side. Init must run before any getter, and nextPic cycles the index and reloads the same
 * picture atlas. Regions cut earlier from that atlas therefore show the new image.
 */
package com.cyviria.middleeast;

import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;

public class MyTexture {
	private BaseLiveWallpaperService mGame;
	private ITextureRegion txR;
	private BitmapTextureAtlas txAtlas;
	private BitmapTextureAtlas mBitmapTextureAtlas;
	private ITextureRegion mParticleTextureRegion8, mParticleTextureRegion32, mParticleTextureRegion16;
	private int picIdx = 1;

	public MyTexture(BaseLiveWallpaperService game) {
		mGame = game;
		// The asset base path is a static setting, so it applies to every later createFromAsset
		// call.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
	}

	public void Init() {
		txAtlas = new BitmapTextureAtlas(mGame.getTextureManager(), MyOptions.PIC_WIDTH, MyOptions.PIC_HEIGHT, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		createPic(false);
		mBitmapTextureAtlas = new BitmapTextureAtlas(mGame.getTextureManager(), 56, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// Offsets 0, 8 and 24 in a 56-wide atlas leave 8, 16 and 32 pixels for the three images.
		mParticleTextureRegion8 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, mGame, "particle_point8.png", 0, 0);
		mParticleTextureRegion16 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, mGame, "particle_point16.png", 8, 0);
		mParticleTextureRegion32 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, mGame, "particle_point32.png", 24, 0);

		mBitmapTextureAtlas.load();
	}
	
	@Override
	protected void finalize() throws Throwable {
		mGame = null;
		super.finalize();
	}
	
	public void createPic(boolean doClear) {
		// On the first load the atlas is empty, so clearing is skipped.
		if (doClear) txAtlas.clearTextureAtlasSources();
		txR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(txAtlas, mGame, "p" + picIdx + MyOptions.picType, 0, 0);
		txAtlas.load();
	}
	
	public void nextPic() {
		// The index wraps around. With picCnt = 5, index 5 goes back to 1 and index 4 goes to 5.
		if (picIdx < MyOptions.picCnt) picIdx++; else picIdx = 1;
		createPic(true);
	}

	public ITextureRegion getTxR() {
		return txR;
	}

	public ITextureRegion getmParticleTextureRegion8() {
		return mParticleTextureRegion8;
	}

	public ITextureRegion getmParticleTextureRegion16() {
		return mParticleTextureRegion16;
	}

	public ITextureRegion getmParticleTextureRegion32() {
		return mParticleTextureRegion32;
	}
}

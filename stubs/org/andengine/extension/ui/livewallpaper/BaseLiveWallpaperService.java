/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.andengine.engine.options.EngineOptions;
import org.andengine.opengl.shader.ShaderProgramManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.ui.IGameInterface;

public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface, IRendererListener {
	protected org.andengine.engine.Engine mEngine;
	private boolean mGameCreated;

	@Override
	public void onCreate() {
		super.onCreate();
		mEngine = onCreateEngine(onCreateEngineOptions());
	}

	@Override
	public WallpaperService.Engine onCreateEngine() {
		return new BaseWallpaperGLEngine(this);
	}

	@Override
	public org.andengine.engine.Engine onCreateEngine(final EngineOptions pEngineOptions) {
		return new org.andengine.engine.Engine(pEngineOptions);
	}

	public org.andengine.engine.Engine getEngine() { return mEngine; }
	public TextureManager getTextureManager() { return mEngine.getTextureManager(); }
	public ShaderProgramManager getShaderProgramManager() { return mEngine.getShaderProgramManager(); }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return mEngine.getVertexBufferObjectManager(); }

	@Override
	public void onSurfaceCreated() {
		if (mGameCreated) return;
		mGameCreated = true;
		try {
			// The steps run back to back and the callbacks do nothing, whereas AndEngine moves to
			// each next step only once the previous callback is invoked.
			onCreateResources(() -> {});
			onCreateScene(pScene -> mEngine.setScene(pScene));
			onPopulateScene(mEngine.getScene(), () -> {});
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onSurfaceChanged(final int pWidth, final int pHeight) {
		mEngine.getCamera().setSurfaceSize(pWidth, pHeight);
	}

	@Override
	public void onPauseGame() { mEngine.stop(); }

	@Override
	public synchronized void onResumeGame() { mEngine.start(); }

	public class BaseWallpaperGLEngine extends WallpaperService.Engine {
		private final IRendererListener mRendererListener;

		public BaseWallpaperGLEngine(final IRendererListener pRendererListener) {
			mRendererListener = pRendererListener;
		}

		@Override
		public void onSurfaceCreated(final SurfaceHolder pHolder) {
			super.onSurfaceCreated(pHolder);
			mRendererListener.onSurfaceCreated();
		}

		@Override
		public void onSurfaceChanged(final SurfaceHolder pHolder, final int pFormat, final int pWidth, final int pHeight) {
			super.onSurfaceChanged(pHolder, pFormat, pWidth, pHeight);
			mRendererListener.onSurfaceChanged(pWidth, pHeight);
		}

		@Override
		public void onVisibilityChanged(final boolean pVisible) {
			super.onVisibilityChanged(pVisible);
			if (pVisible) onResumeGame(); else onPauseGame();
		}
	}
}

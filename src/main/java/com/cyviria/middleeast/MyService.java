/*
 * Runs a live wallpaper that cuts a picture into a grid of tile sprites, shrinks every tile on a
 * repeating timer, swaps in the next picture, and grows the tiles back. Each frame the engine
 * draws the scene into an offscreen render texture, then draws that texture as one full-screen
 * sprite through ShProgram. Touches and swipes restart a wave countdown that preDraw and a scene
 * update handler both decay into currentTime and aliveTimer. Preferences are read when resources
 * are created and again on every change. A change of period rebuilds the timer only once
 * onPopulateScene has created it.
 */
package com.cyviria.middleeast;

import android.content.SharedPreferences;
import android.os.Build;
import android.service.wallpaper.WallpaperService;
import android.util.Log;

import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.UncoloredSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.PixelFormat;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.render.RenderTexture;
import org.andengine.opengl.util.GLState;
import org.andengine.ui.IGameInterface;
import org.andengine.util.color.Color;

public class MyService extends MyBWS implements IOnSceneTouchListener, SharedPreferences.OnSharedPreferenceChangeListener {
	/**
	 * Wave center in 0..1 surface units, set by DoTouch. X is mirrored, so a touch at the left
	 * edge gives 1.
	 */
	public float mDropCenterX = 0.5f;
	public float mDropCenterY = 0.5f;
	/**
	 * Countdown from mWaveLength to 0. It drops by 25 in the sprite's preDraw and again in the
	 * scene update handler, so both keep it shrinking.
	 */
	public int mCurrentWaveLength = 0;
	public float mShockwaveTime = 0;

	/**
	 * Both are derived from mCurrentWaveLength. At 500 they become currentTime = -0.5 and
	 * aliveTimer = 500 / 1000 = 0.5.
	 */
	public float currentTime, aliveTimer;
	private Camera mCamera;
	private Scene mainScene;
	MyTexture mTx;

	private int mWaveLength = 1000;

	private boolean useRipple = MyPrefs.rippleDef;
	/**
	 * readPrefs always overwrites this with false, so particle spawning stays off after the first
	 * preference read.
	 */
	private boolean useSnow = true;
	private int tPeriod = MyPrefs.periodDef;
	private final int fpsRate = 60;
	private final float fpsRes = 1;
	
	private SpriteParticleSystem ps8, ps16, ps32;
	public float CM_WIDTH, CM_HEIGHT;
	public float H_SCALE = 1;

	protected static MyService Instance;
	private SharedPreferences sPref;

	@Override
	public WallpaperService.Engine onCreateEngine() { return new MyBWEngine(this);}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Only devices at API level 14 or above may spawn the 8-pixel particles. ps16 and ps32
		// ignore this flag.
		newPhone = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH);

		CM_WIDTH = MyOptions.CAMERA_WIDTH;
		CM_HEIGHT = MyOptions.CAMERA_HEIGHT;

		mCamera = new Camera(0, 0, CM_WIDTH, CM_HEIGHT);

		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), mCamera);
	}

	@Override
	public org.andengine.engine.Engine onCreateEngine(EngineOptions pEngineOptions) {
		return new LimitedFPSEngine(pEngineOptions, fpsRate) {
			private UncoloredSprite mRenderTextureSprite;
			private boolean mRenderTextureInitialized;
			private ITextureRegion renderTextureTextureRegion;
			/**
			 * RenderTexture the scene is rendered into before the ripple shader is applied.
			 */
			private RenderTexture mRenderTexture;

			@Override
			public void onDrawFrame(GLState pGLState) throws InterruptedException {
				final boolean firstFrame = !this.mRenderTextureInitialized;

				final int cameraWidth = MyService.this.mCamera.getSurfaceWidth();
				final int cameraHeight = MyService.this.mCamera.getSurfaceHeight();

				// The first frame only builds the resources. Every later frame disposes the sprite
				// and destroys the texture, then builds new ones at the surface size read this
				// frame, so the offscreen texture always matches the current surface.
				if (firstFrame) {
					this.initRenderTextures(pGLState);
					this.mRenderTextureInitialized = true;
				} else {
					/* Dispose previous resources. */
					this.mRenderTextureSprite.dispose();
					this.renderTextureTextureRegion = null;
					this.mRenderTexture.destroy(pGLState);

					/* Create new resources. */
					this.initRenderTextures(pGLState);
				}

				// Color clearing is off and depth is cleared. super.onDrawFrame then renders the
				// whole scene into the texture, not onto the screen.
				this.mRenderTexture.begin(pGLState, /*clearColorEnabled: */false, /*clearDepthEnabled: */true, Color.TRANSPARENT);
				super.onDrawFrame(pGLState);
				this.mRenderTexture.end(pGLState);

				// A pixel-sized orthographic projection makes the sprite at (0,0) cover the
				// surface exactly. The push and pop restore the camera projection afterwards.
				pGLState.pushProjectionGLMatrix();
				pGLState.orthoProjectionGLMatrixf(0, cameraWidth, 0, cameraHeight, -1, +1);

				this.mRenderTextureSprite.onDraw(pGLState, MyService.this.mCamera);

				pGLState.popProjectionGLMatrix();
			}

			private void initRenderTextures(final GLState pGLState) {
				final int cameraWidth = MyService.this.mCamera.getSurfaceWidth(); 
				final int cameraHeight = MyService.this.mCamera.getSurfaceHeight();

				this.mRenderTexture = new RenderTexture(this.getTextureManager(), cameraWidth, cameraHeight, PixelFormat.RGBA_8888);
				this.mRenderTexture.init(pGLState);

				this.renderTextureTextureRegion = TextureRegionFactory.extractFromTexture(this.mRenderTexture);
				this.mRenderTextureSprite = new UncoloredSprite(0, 0, this.renderTextureTextureRegion, this.getVertexBufferObjectManager()) {
					@Override
					protected void preDraw(GLState pGLState, Camera pCamera) {
						super.preDraw(pGLState, pCamera);

						// When ripple is on, this decay and the matching one in onUpdate together
						// shorten the wave. When ripple is off, the values are zeroed so no wave
						// remains.
						if (mCurrentWaveLength > 25) mCurrentWaveLength -= 25;
						else mCurrentWaveLength = 0;
						if (useRipple) {
							currentTime = -0.001f * mCurrentWaveLength;
							aliveTimer = (float) mCurrentWaveLength / mWaveLength;
						} else {
							currentTime = 0;
							aliveTimer = 0;
							mCurrentWaveLength = 0;
						}

						// This runs after the base preDraw, so the wave values computed above are
						// current when the program is used.
						ShProgram.UseProgram();
					}
				};

				this.mRenderTextureSprite.setShaderProgram(ShProgram.getInstance());
			}

		};
	}

	@Override
	public void onCreateResources(final IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		// Instance is set before readPrefs and before the texture loader runs. The texture must be
		// loaded before onPopulateScene cuts tiles from it.
		Instance = this;
		readPrefs();
		mTx = new MyTexture(this);
		mTx.Init();
		this.getShaderProgramManager().loadShaderProgram(ShProgram.getInstance());
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(final IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		mainScene = MyScene.getScene(this);
		mainScene.setOnSceneTouchListener(this);
		pOnCreateSceneCallback.onCreateSceneFinished(mainScene);
	}

	/**
	 * The change listener is registered only once. On the first read gameTimer is still null, so
	 * the timer is built later by onPopulateScene.
	 */
	private void readPrefs() {
		if (sPref==null) {
			sPref = getSharedPreferences(MyPrefs.pfName, MODE_PRIVATE);
			sPref.registerOnSharedPreferenceChangeListener(this);
		}
		useRipple = sPref.getBoolean(MyPrefs.pfRipple, MyPrefs.rippleDef);
		useSnow = false;
		final int oldPeriod = tPeriod;
		tPeriod = sPref.getInt(MyPrefs.pfPeriod, MyPrefs.periodDef);

		boolean isFirstTime = sPref.getBoolean(MyPrefs.pfFirstTime, true);
		// On first run the current values are written back. The commit fires
		// onSharedPreferenceChanged, which calls readPrefs again; pfFirstTime is false by then, so
		// the save does not repeat.
		if (isFirstTime) savePrefs();
		if (ps8!=null) ps8.setParticlesSpawnEnabled(useSnow && newPhone);
		if (ps16!=null) ps16.setParticlesSpawnEnabled(useSnow);
		if (ps32!=null) ps32.setParticlesSpawnEnabled(useSnow);
		// The timer is rebuilt only when the period really changed. Changing only the ripple
		// setting keeps the running cycle.
		if ((gameTimer!=null)&&(oldPeriod!=tPeriod)) setupModifiers();
	}

	private void savePrefs() {
		SharedPreferences.Editor ed = sPref.edit();
		ed.putBoolean(MyPrefs.pfFirstTime, false);
		ed.putBoolean(MyPrefs.pfRipple, useRipple);
		ed.putInt(MyPrefs.pfPeriod, tPeriod);
		ed.commit();
	}

	public void DoSwipe(final float AX) {
		SwTouch(AX);
	}

	/**
	 * A positive AX starts the wave at the left edge, which DoTouch turns into center X = 1. Zero
	 * or a negative AX uses x = CM_WIDTH, giving 1 - CM_WIDTH / surfaceWidth. That is 0 only when
	 * the surface is as wide as the camera.
	 */
	public void SwTouch(final float AX) {
		if (AX>0) {
			DoTouch(0, CM_HEIGHT * 0.5f);
		}
		else {
			DoTouch(CM_WIDTH, CM_HEIGHT * 0.5f);
		}
	}

	/**
	 * Coordinates are divided by the surface size. A touch at x = 270 on a 1080-pixel surface
	 * gives mDropCenterX = 1 - 0.25 = 0.75. Each call restarts the countdown at full length and
	 * resets the shockwave clock.
	 */
	private void DoTouch(final float tX, final float tY) {
		mCurrentWaveLength = mWaveLength;
		mDropCenterX = 1 - tX / mCamera.getSurfaceWidth();
		mDropCenterY = tY / mCamera.getSurfaceHeight();
		mShockwaveTime = 0;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Raw MotionEvent pixels are passed, not scene coordinates. Returning true consumes every
		// touch.
		DoTouch(pSceneTouchEvent.getMotionEvent().getX(), pSceneTouchEvent.getMotionEvent().getY());
		return true;
	}

	/**
	 * Counts finished shrink modifiers across all tiles. The grow phase starts only when the count
	 * reaches exactly 80.
	 */
	private int iCnt = 0;
	private void setupOutModifs() {
		iCnt = 0;
		// Only Sprite children get a modifier. The particle systems are not Sprites and are
		// skipped.
		for (int i = 0; i < mainScene.getChildCount(); i++) {
			IEntity ee = mainScene.getChildByIndex(i);
			if (ee instanceof Sprite) {
				ScaleModifier outModifier = new ScaleModifier(MyOptions.tFadeOut, 1f, MyOptions.scl) {
					@Override
					protected void onModifierFinished(IEntity pItem) {
						iCnt++;
						Log.d("cyviria.middleeast", "finished out "+iCnt);
						if (iCnt==80) {
							Log.d("cyviria.middleeast", "setting in");
							setupInModifs();
						}
					}
				};
				((Sprite) ee).registerEntityModifier(outModifier);
			}
		}				
	}
	
	private TimerHandler gameTimer;

	private void setupInModifs() {
		// The picture is swapped before the tiles grow back. The tiles keep regions of the same
		// atlas, which nextPic reloads with the next image.
		mTx.nextPic();
		for (int i = 0; i < mainScene.getChildCount(); i++) {
			IEntity ee = mainScene.getChildByIndex(i);
			if (ee instanceof Sprite) {
				ScaleModifier inModifier = new ScaleModifier(MyOptions.tFadeIn, MyOptions.scl, 1f) {
					@Override
					protected void onModifierFinished(IEntity pItem) {
						((sData) pItem.getUserData()).restore();
					}
				};
				((Sprite) ee).registerEntityModifier(inModifier);
			}
		}		
	}
	
	/**
	 * The old timer is stopped from auto-resetting and unregistered before a new one replaces it,
	 * so only one cycle timer runs at a time.
	 */
	private void setupModifiers() {
		if (gameTimer!=null) {
			gameTimer.setAutoReset(false);
			mEngine.unregisterUpdateHandler(gameTimer);
			gameTimer = null;
		}

		gameTimer = new TimerHandler(MyPrefs.getPeriod(tPeriod), new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				setupOutModifs();
			}
		});
		
		// Auto-reset makes the timer start a shrink phase every MyPrefs.getPeriod(tPeriod)
		// seconds.
		gameTimer.setAutoReset(true);
		mEngine.registerUpdateHandler(gameTimer);
	}
	
	/**
	 * Snapshot of a tile's original position and size, taken at creation and reapplied by
	 * restore().
	 */
	private class sData {
		private Sprite ss;
		public float sX, sY, sW, sH;
		
		public sData(final Sprite ASpr) {
			ss = ASpr;
			sX = ss.getX();
			sY = ss.getY();
			sW = ss.getWidth();
			sH = ss.getHeight();
		}
		
		public void restore() {
			ss.setX(sX);
			ss.setY(sY);
			ss.setWidth(sW);
			ss.setHeight(sH);
		}
	}
	
	private void cutPic(final Scene pScene) {
		final int btw = MyOptions.stepX, bth = MyOptions.stepY, nw = MyOptions.cols, nh = MyOptions.rows;	
		TextureRegion tr;
		Sprite cc;
		int iTag = 1;
		// The loops run column-major, so tags grow down each column first. Each tile shows the
		// texture area at its own screen offset, for example (i*stepX, j*stepY).
		for (int i=0; i<nw; i++) for (int j=0; j<nh; j++) {
			tr = TextureRegionFactory.extractFromTexture(mTx.getTxR().getTexture(), i*btw, j*bth, btw, bth);
			cc = new Sprite(i*btw, j*bth, tr, getVertexBufferObjectManager());
			// Each tile starts fully transparent.
			cc.setAlpha(0);
			cc.setTag(iTag++);
			sData sd = new sData(cc); 
			cc.setUserData(sd);
			pScene.attachChild(cc);
		}
	}
	
	private boolean newPhone;
	
	@Override
	public void onPopulateScene(final Scene pScene, final IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		// The tiles must exist before setupModifiers, because the timer callbacks walk the scene's
		// children.
		cutPic(pScene);
		setupModifiers();
        
        ps8 = MyScene.AddPS8(mTx.getmParticleTextureRegion8(), this.getVertexBufferObjectManager());
        ps16 = MyScene.AddPS16(mTx.getmParticleTextureRegion16(), this.getVertexBufferObjectManager());
        ps32 = MyScene.AddPS32(mTx.getmParticleTextureRegion32(), this.getVertexBufferObjectManager());
        ps8.setParticlesSpawnEnabled(useSnow && newPhone);
        ps16.setParticlesSpawnEnabled(useSnow);
        ps32.setParticlesSpawnEnabled(useSnow);
        pScene.attachChild(ps8);
        pScene.attachChild(ps16);
        pScene.attachChild(ps32);
        
		this.getEngine().registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {}

			@Override
			public void onUpdate(final float pSecondsElapsed) {
				if (mCurrentWaveLength > 25) mCurrentWaveLength -= 25;
				else mCurrentWaveLength = 0;
				currentTime = -0.001f * mCurrentWaveLength;
				aliveTimer = (float) mCurrentWaveLength / mWaveLength;
				// Counts seconds since the last DoTouch, which resets it to 0.
				MyService.this.mShockwaveTime += 1f * pSecondsElapsed;
			}

		});
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public void onPauseGame() {
		super.onPauseGame();
		// Spawning stops while paused. onResumeGame brings it back under the same rules as
		// readPrefs.
		if (mainScene!=null) {
			if (ps8!=null) ps8.setParticlesSpawnEnabled(false);
			if (ps16!=null) ps16.setParticlesSpawnEnabled(false);
			if (ps32!=null) ps32.setParticlesSpawnEnabled(false);
		}
	}

	@Override
	public synchronized void onResumeGame() {
		super.onResumeGame();
		if (mainScene!=null) {
			if (ps8!=null) ps8.setParticlesSpawnEnabled(useSnow && newPhone);
			if (ps16!=null) ps16.setParticlesSpawnEnabled(useSnow);
			if (ps32!=null) ps32.setParticlesSpawnEnabled(useSnow);
		}
	}

	public MyTexture getmTx() {
		return mTx;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		readPrefs();
	}

}

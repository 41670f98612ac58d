/*
 * Runs the live wallpaper service under Robolectric and checks its tiles, slideshow timing, swipe
 * ripple and pause while hidden. Each test starts the wallpaper with startWallpaper, moves the
 * main looper's clock with runFor and touches it with drag. State is read back through
 * MyService.Instance and the engine's scene, with picture and tileScale reading the loaded image
 * and a tile's scale.
 */
package com.cyviria.middleeast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

/** Starts the wallpaper as Android's wallpaper host does: mvn -B test -Dtest=MyServiceTest */
@RunWith(RobolectricTestRunner.class)
public class MyServiceTest {

	/**
	 * Drives the engine through the calls a wallpaper host makes, in the host's order: create,
	 * surface created, a 480x800 surface change, then visible. The tile layout the tests check
	 * follows from that size.
	 */
	static WallpaperService.Engine startWallpaper() {
		final MyService service = Robolectric.buildService(MyService.class).create().bind().get();
		final WallpaperService.Engine engine = service.onCreateEngine();
		final SurfaceHolder holder = engine.getSurfaceHolder();
		engine.onCreate(holder);
		engine.onSurfaceCreated(holder);
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 480, 800);
		engine.onVisibilityChanged(true);
		return engine;
	}

	/**
	 * Advances the paused main looper's clock by millis and runs each task that falls due in that
	 * span, so timers and frames run without real waiting.
	 */
	static void runFor(final long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Sends down, a midpoint move and up, stamped 0, millis/2 and millis after now. For example,
	 * drag(e, 100, 400, 400, 400, 100) passes through (250, 400) at +50 ms. Only the event times
	 * change; the looper clock does not move.
	 */
	static void drag(final WallpaperService.Engine engine, final float x1, final float y1, final float x2, final float y2, final long millis) {
		final long t = SystemClock.uptimeMillis();
		engine.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
		engine.onTouchEvent(MotionEvent.obtain(t, t + millis / 2, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
		engine.onTouchEvent(MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, x2, y2, 0));
	}

	/**
	 * Returns the asset path of the first source in the atlas behind the picture's texture region,
	 * which names the picture on show.
	 */
	static String picture() {
		return ((BitmapTextureAtlas) MyService.Instance.getmTx().getTxR().getTexture()).getTextureAtlasSources().get(0);
	}

	/**
	 * Returns the scale of the scene child at index, which must be a Sprite; the tiles are
	 * children 0 to 79.
	 */
	static float tileScale(final int index) {
		return ((Sprite) MyService.Instance.getEngine().getScene().getChildByIndex(index)).getScaleX();
	}

	@Test
	public void wallpaperStartsWithEightyTilesAndRunsFrames() {
		startWallpaper();
		final MyService service = MyService.Instance;
		assertEquals("gfx/p1.png", picture());
		assertEquals(8f, service.getmTx().getmParticleTextureRegion8().getWidth(), 0);
		assertEquals(32f, service.getmTx().getmParticleTextureRegion32().getHeight(), 0);
		final Scene scene = service.getEngine().getScene();
		int sprites = 0, particleSystems = 0;
		for (int i = 0; i < scene.getChildCount(); i++) {
			if (scene.getChildByIndex(i) instanceof Sprite) sprites++;
			if (scene.getChildByIndex(i) instanceof SpriteParticleSystem) {
				particleSystems++;
				// The three particle systems are in the scene, but none of them is spawning.
				assertFalse(((SpriteParticleSystem) scene.getChildByIndex(i)).isParticlesSpawnEnabled());
			}
		}
		assertEquals(80, sprites);
		assertEquals(3, particleSystems);
		// 480 / 60 = 8 columns and 800 / 80 = 10 rows give the 80 tiles. Index 79 sits at column
		// 7, row 9 (7 × 60 = 420, 9 × 80 = 720), and index 10 sits at x 60, which fixes a
		// column-major order.
		final Sprite last = (Sprite) scene.getChildByIndex(79);
		assertEquals(420f, last.getX(), 0);
		assertEquals(720f, last.getY(), 0);
		assertEquals(60f, last.getWidth(), 0);
		assertEquals(80f, last.getHeight(), 0);

		// one frame: the update handler and the ripple sprite's preDraw in onDrawFrame each take 25
		service.SwTouch(1);
		runFor(16);
		// The expected 950 is 1000 less those two steps of 25.
		assertEquals(950, service.mCurrentWaveLength);
		// A value other than -1 shows that the frame bound the ripple shader and looked up its
		// resolution uniform.
		assertTrue(ShProgram.sUniformResolution != -1);
	}

	@Test
	public void slideshowShrinksTilesThenShowsNextPicture() {
		startWallpaper();
		// The timings lean on a 60 s period: at 61 s the tiles are shrinking while p1 still shows,
		// at 62.5 s p2 is loaded, and by 63.5 s every tile is back at scale 1.
		runFor(61000);
		assertEquals("gfx/p1.png", picture());
		assertTrue(tileScale(0) < 1 && tileScale(0) > 0.25f);
		runFor(1500);
		assertEquals("gfx/p2.png", picture());
		runFor(1000);
		for (int i = 0; i < 80; i++) assertEquals(1f, tileScale(i), 0);
		final Sprite tile = (Sprite) MyService.Instance.getEngine().getScene().getChildByIndex(10);
		assertEquals(60f, tile.getX(), 0);
		assertEquals(80f, tile.getHeight(), 0);
	}

	@Test
	public void periodsByPrefIndex() {
		assertEquals(15f, MyPrefs.getPeriod(0), 0);
		assertEquals(30f, MyPrefs.getPeriod(1), 0);
		assertEquals(60f, MyPrefs.getPeriod(2), 0);
		assertEquals(120f, MyPrefs.getPeriod(3), 0);
		assertEquals(300f, MyPrefs.getPeriod(4), 0);
		// An index outside 0 to 4, such as 9, falls back to 15.
		assertEquals(15f, MyPrefs.getPeriod(9), 0);
	}

	@Test
	public void picturesWrapFromP7BackToP1() {
		startWallpaper();
		for (int i = 0; i < 6; i++) MyService.Instance.getmTx().nextPic();
		// Six steps take p1 to p7, and the atlas still holds a single source, so each change
		// replaces the image rather than adding one.
		assertEquals(Collections.singletonList("gfx/p7.png"), ((BitmapTextureAtlas) MyService.Instance.getmTx().getTxR().getTexture()).getTextureAtlasSources());
		MyService.Instance.getmTx().nextPic();
		assertEquals("gfx/p1.png", picture());
	}

	@Test
	public void swipeStartsRippleFromTheEdgeItCameFromThatDiesDown() {
		final WallpaperService.Engine engine = startWallpaper();
		final MyService service = MyService.Instance;
		drag(engine, 100, 400, 400, 400, 100);
		assertEquals(1000, service.mCurrentWaveLength);
		assertEquals(1f, service.mDropCenterX, 0);
		assertEquals(0.5f, service.mDropCenterY, 0);
		// At two steps of 25 per frame, the 1000 runs out in 20 frames, well inside 400 ms, and
		// the wave stops at 0 rather than going below it.
		runFor(400);
		assertEquals(0, service.mCurrentWaveLength);

		drag(engine, 400, 400, 100, 400, 100);
		assertEquals(1000, service.mCurrentWaveLength);
		assertEquals(0f, service.mDropCenterX, 0);
	}

	@Test
	public void shortDragMakesNoRippleAndBigVerticalFlingStartsFromTheLeft() {
		final WallpaperService.Engine engine = startWallpaper();
		final MyService service = MyService.Instance;
		drag(engine, 200, 400, 210, 400, 2000);
		assertEquals(0, service.mCurrentWaveLength);

		// A mostly upward fling, 600 px up and 100 px left, still starts a full ripple, and its
		// drop lands at x 1, not at the 0 that a plain leftward swipe gives.
		drag(engine, 300, 700, 200, 100, 100);
		assertEquals(1000, service.mCurrentWaveLength);
		assertEquals(1f, service.mDropCenterX, 0);
	}

	@Test
	public void rippleOffInPrefsKeepsTheWaveAtZero() {
		// Written with commit before the wallpaper starts, so the setting is in place from the
		// first frame.
		RuntimeEnvironment.getApplication().getSharedPreferences("WP_PREFS", 0).edit().putBoolean("ripple", false).commit();
		final WallpaperService.Engine engine = startWallpaper();
		drag(engine, 100, 400, 400, 400, 100);
		runFor(16);
		assertEquals(0, MyService.Instance.mCurrentWaveLength);
	}

	@Test
	public void hiddenWallpaperStopsAndGoesOnWhenShownAgain() {
		final WallpaperService.Engine engine = startWallpaper();
		engine.onVisibilityChanged(false);
		// While hidden, 130 s would cover two 60 s periods, yet the picture and the tile scale
		// stay unchanged.
		runFor(130000);
		assertEquals("gfx/p1.png", picture());
		assertEquals(1f, tileScale(0), 0);
		engine.onVisibilityChanged(true);
		runFor(63500);
		assertEquals("gfx/p2.png", picture());
	}
}

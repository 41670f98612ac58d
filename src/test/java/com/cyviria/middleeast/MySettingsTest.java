/*
 * Tests the settings activity built with Robolectric. It shows and saves the shared WP_PREFS
 * values, a running wallpaper picks up changes made in it, its rate and like rows open the right
 * pages, and its ads load in a fixed fallback order and are released on destroy. The helpers
 * prefs, back and logged are shared, and MyBootReceiverTest also uses logged.
 */
package com.cyviria.middleeast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.millennialmedia.android.MMAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MySettingsTest {

	/**
	 * Mode 0 is MODE_PRIVATE; the settings screen and the wallpaper both read this file.
	 */
	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("WP_PREFS", 0);
	}

	/**
	 * Calls onKeyDown directly with a back press, as leaving the screen with the back key would.
	 */
	static void back(final MySettings settings) {
		settings.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	static boolean logged(final String tag, final String msg) {
		// Looks for an exact match on the message among everything logged under tag.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) if (item.msg.equals(msg)) return true;
		return false;
	}

	@Test
	public void settingsShowPrefsAndSaveThemWhenLeft() {
		prefs().edit().putBoolean("ripple", false).putInt("period", 4).commit();
		final ActivityController<MySettings> controller = Robolectric.buildActivity(MySettings.class).setup();
		final MySettings settings = controller.get();
		final CheckBox ripple = settings.findViewById(R.id.chbRipple);
		final Spinner period = settings.findViewById(R.id.spTimes);
		assertFalse(ripple.isChecked());
		assertEquals(5, period.getCount());
		assertEquals(4, period.getSelectedItemPosition());
		assertEquals(View.INVISIBLE, settings.findViewById(R.id.chbSnow).getVisibility());

		ripple.setChecked(true);
		period.setSelection(1);
		// Saving happens on pause: after it, the file holds the new values.
		controller.pause();
		assertTrue(prefs().getBoolean("ripple", false));
		assertEquals(1, prefs().getInt("period", 2));
	}

	@Test
	public void runningWallpaperTakesNewSettingsAtOnce() {
		final WallpaperService.Engine engine = MyServiceTest.startWallpaper();
		final MySettings settings = Robolectric.buildActivity(MySettings.class).setup().get();
		((CheckBox) settings.findViewById(R.id.chbRipple)).setChecked(false);
		((Spinner) settings.findViewById(R.id.spTimes)).setSelection(0);
		// After back, the drag makes no ripple. 18.5 s then covers the 15 s period of index 0 plus
		// the picture change, far short of the 60 s seen in MyServiceTest.
		back(settings);

		MyServiceTest.drag(engine, 100, 400, 400, 400, 100);
		MyServiceTest.runFor(16);
		assertEquals(0, MyService.Instance.mCurrentWaveLength);
		MyServiceTest.runFor(18500);
		assertEquals("gfx/p2.png", MyServiceTest.picture());
	}

	@Test
	public void rateOpensMarketPageAndLikeOpensFbUrl() {
		final MySettings settings = Robolectric.buildActivity(MySettings.class).setup().get();
		final LinearLayout layout = settings.findViewById(R.id.layoutX);
		// Child 6 of the layout is the rate row and child 7 is the like row.
		layout.getChildAt(6).performClick();
		Intent intent = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// By default, Robolectric does not check that some activity handles the intent, so the
		// market link is recorded as started.
		assertEquals("market://details?id=com.cyviria.middleeast", intent.getDataString());
		layout.getChildAt(7).performClick();
		intent = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(MyOptions.fbUrl, intent.getDataString());

		final Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.cyviria.middleeast"));
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
		// Now only the https listing has a handler, so the market intent throws
		// ActivityNotFoundException and RateMe opens the web address instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		layout.getChildAt(6).performClick();
		assertEquals(web.getData(), shadowOf(settings).getNextStartedActivity().getData());
	}

	@Test
	public void adsLoadOnCreateFallBackToLeadBoltAndGoOnDestroy() {
		final ActivityController<MySettings> controller = Robolectric.buildActivity(MySettings.class).setup();
		final LinearLayout layout = controller.get().findViewById(R.id.layoutX);
		assertTrue(logged("SendDroid", "optin " + MyOptions.SD_code));
		assertTrue(logged("LeadBolt", "loadNotification " + MyOptions.LB_NotifyID));
		assertTrue(logged("LeadBolt", "loadIcon " + MyOptions.LB_IconID));
		// The banner is added as the layout's last child.
		final View banner = layout.getChildAt(layout.getChildCount() - 1);
		assertTrue(banner instanceof MMAdView);
		assertTrue(logged("MillennialMedia", "banner " + MyOptions.MM_IDbig + " MMBannerAdBottom 480x60"));
		assertNotNull(banner.getAnimation());

		// The banner reports failure as soon as it is attached to a window. The test expects that
		// failure to bring up the SendDroid alert ad, and that ad's error to bring up the LeadBolt
		// banner.
		assertTrue(logged("SendDroid", "showAlertAd " + MyOptions.SD_code));
		assertTrue(logged("LeadBolt", "loadAd " + MyOptions.LB_IDsmall));
		// Destroying the activity must release the LeadBolt banner.
		controller.destroy();
		assertTrue(logged("LeadBolt", "destroyAd " + MyOptions.LB_IDsmall));
	}
}

/*
 * Checks that a boot-completed broadcast reaches the app and sets up its ads. The test sends the
 * broadcast, lets it be delivered, then looks for the log lines the ad classes write when they are
 * called.
 */
package com.cyviria.middleeast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyBootReceiverTest {

	@Test
	public void bootLoadsNotificationAndIconAdsAndMakesSendDroid() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Robolectric queues the broadcast on the main looper; without idling it, the asserts
		// would run before any receiver does.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(MySettingsTest.logged("LeadBolt", "loadNotification " + MyOptions.LB_NotifyID));
		assertTrue(MySettingsTest.logged("LeadBolt", "loadIcon " + MyOptions.LB_IconID));
		assertTrue(MySettingsTest.logged("SendDroid", "init " + MyOptions.SD_code + " com.cyviria.middleeast test=" + MyOptions.testModeSD));
	}
}

/* Stand-in for LeadBolt's banner ad SDK (not served here): offline, it logs what it is asked and shows nothing. */
package com.pad.android.iappad;

import android.app.Activity;
import android.util.Log;

public class AdController {
	private final String sectionId;

	public AdController(Activity activity, String sectionId) {
		this.sectionId = sectionId;
	}

	public void loadAd() {
		Log.i("LeadBolt", "loadAd " + sectionId);
	}

	public void destroyAd() {
		Log.i("LeadBolt", "destroyAd " + sectionId);
	}
}

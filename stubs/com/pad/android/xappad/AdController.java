/* Stand-in for LeadBolt's notification and icon ad SDK (not served here): offline, it logs what it is asked and shows nothing. */
package com.pad.android.xappad;

import android.content.Context;
import android.util.Log;

public class AdController {
	private final String sectionId;

	public AdController(Context context, String sectionId) {
		this.sectionId = sectionId;
	}

	public void loadNotification() {
		Log.i("LeadBolt", "loadNotification " + sectionId);
	}

	public void loadIcon() {
		Log.i("LeadBolt", "loadIcon " + sectionId);
	}
}

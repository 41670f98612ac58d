/* Stand-in for Millennial Media's banner (not served here): offline, it logs its request, shows nothing and reports that no ad came once attached to a window. */
package com.millennialmedia.android;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import java.util.Hashtable;

public class MMAdView extends View {
	private BasicMMAdListener listener;

	public MMAdView(Activity activity, String apid, String adType, int refreshInterval, Hashtable<String, String> metaValues) {
		super(activity);
		Log.i("MillennialMedia", "banner " + apid + " " + adType + " " + metaValues.get("width") + "x" + metaValues.get("height"));
	}

	public void setListener(BasicMMAdListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Fails on every attach; the real view fetches ads.
		if (listener != null) listener.MMAdFailed(this);
	}
}

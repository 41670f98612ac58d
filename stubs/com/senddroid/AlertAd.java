/* Stand-in for SendDroid's alert ad (not served here): offline, it logs the request and reports that no ad came. */
package com.senddroid;

import android.content.Context;
import android.util.Log;

public class AlertAd {
	private final String appId;
	private AlertAdCallbackListener listener;

	public AlertAd(Context context, String appId) {
		this.appId = appId;
	}

	public void setListener(AlertAdCallbackListener listener) {
		this.listener = listener;
	}

	public void showAlertAd() {
		Log.i("SendDroid", "showAlertAd " + appId);
		if (listener != null) listener.alertAdError(this, "no connection to the ad server");
	}

	public interface AlertAdCallbackListener {
		void alertAdClosed(AlertAd ad, boolean report);
		void alertAdDisplayed(AlertAd ad);
		void alertAdError(AlertAd ad, String error);
		void alertAdLoaded(AlertAd ad);
	}
}

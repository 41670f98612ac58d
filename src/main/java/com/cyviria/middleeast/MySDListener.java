/*
 * Logs opt-in and alert-ad lifecycle events under the wallpaper's tag, and passes alert-ad errors
 * on to the MySDAdFailed given at construction.
 */
package com.cyviria.middleeast;

import android.content.Context;
import android.util.Log;

import com.senddroid.AlertAd;
import com.senddroid.SendDroid;

public class MySDListener implements SendDroid.OnOptInListener, AlertAd.AlertAdCallbackListener {

	private MySDAdFailed ss;

	public MySDListener(MySDAdFailed ASett) {
		ss=ASett;
	}

	@Override
	public void optinCompleted(Context context, boolean accepted, boolean cancelled) {
		Log.d(MyOptions._tag,"opt-in completed");
	}
	
	@Override
	public void alertAdClosed(AlertAd ad, boolean report) {	
		Log.d(MyOptions._tag,"sd-ad closed");
	}

	@Override
	public void alertAdDisplayed(AlertAd ad) {
		Log.d(MyOptions._tag,"sd-ad displayed");
	}

	@Override
	public void alertAdError(AlertAd ad, String error) {
		Log.d(MyOptions._tag,"sd-ad error: "+error);
		// The object passed to the constructor must be non-null, or this call throws when an error
		// arrives.
		ss.OnSdFailed();
	}

	@Override
	public void alertAdLoaded(AlertAd ad) {
		Log.d(MyOptions._tag,"sd-ad loaded");
	}

	
}

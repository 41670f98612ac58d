/* Stand-in for the SendDroid SDK (not served here): offline, it logs what it is asked and the opt-in completes not accepted. */
package com.senddroid;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class SendDroid {
	private final String appId;

	public SendDroid(Context context, String appId, String packageName, boolean testMode) {
		this.appId = appId;
		Log.i("SendDroid", "init " + appId + " " + packageName + " test=" + testMode);
	}

	public void optin(Activity activity, OnOptInListener listener) {
		Log.i("SendDroid", "optin " + appId);
		listener.optinCompleted(activity, false, false);
	}

	public interface OnOptInListener {
		void optinCompleted(Context context, boolean accepted, boolean cancelled);
	}
}

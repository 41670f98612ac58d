/*
 * Opens outside pages through ACTION_VIEW intents: the app's own store listing to rate it, and
 * MyOptions.fbUrl to like it.
 */
package com.cyviria.middleeast;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class MyRater {

	public static void RateMe(Activity AGame) {
		try {
			AGame.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AGame.getPackageName())));
		} catch (ActivityNotFoundException e) {
			AGame.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + AGame.getPackageName())));
		}
	}

	public static void LikeMe(Activity AGame) {
		AGame.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyOptions.fbUrl)));
	}
}

/*
 * Builds a new ad controller on every call, from either the notification ID or the icon ID in
 * MyOptions; nothing is cached.
 */
package com.cyviria.middleeast;

import android.content.Context;

import com.pad.android.xappad.AdController;

public class MyAdManager {
	
	public static AdController getNotifyController(Context ctx) {
		return new AdController(ctx, MyOptions.LB_NotifyID);
	}
	
	public static AdController getIconController(Context ctx) {
		return new AdController(ctx, MyOptions.LB_IconID);
	}
	
}

/*
 * On every broadcast it receives, requests a notification ad and an icon ad. It also creates the
 * receiver-scoped SendDroid instance, which then stays cached in MyAdManagerS.
 */
package com.cyviria.middleeast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyBootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {        

      MyAdManager.getNotifyController(context).loadNotification();
      MyAdManager.getIconController(context).loadIcon();  
      MyAdManagerS.getBRSD(context);
      
    }
}

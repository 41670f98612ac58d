/*
 * Holds two lazily created SendDroid instances, each reset by its own Clear method: one is built
 * from an Activity's application context, the other from whatever context a broadcast receiver
 * passes. It also shows one-off alert ads. Everything here uses the app code and test flag from
 * MyOptions.
 */
package com.cyviria.middleeast;

import android.app.Activity;
import android.content.Context;

import com.senddroid.AlertAd;
import com.senddroid.SendDroid;

public class MyAdManagerS {
	
    private static SendDroid mainSD;
    
    public static SendDroid getMainSD(Activity AGame){
    	
    	// Built on the application context, so the cached instance outlives the Activity that
    	// first asked for it.
    	if(mainSD==null) mainSD = new SendDroid(AGame.getApplicationContext(), MyOptions.SD_code, AGame.getPackageName(),MyOptions.testModeSD);
    	
    	return mainSD;
    }
    
    /**
     * Only drops the reference; the next getMainSD call builds a new instance.
     */
    public static void ClearMainSD(){
    	if (mainSD!=null) {    		
    	    mainSD=null;
    	}
    }
    
    private static SendDroid brSD;
    
    /**
     * Created on the first call and reused afterwards; the context passed on later calls is
     * ignored.
     */
    public static SendDroid getBRSD(Context context){
    	
    	if(brSD==null) brSD = new SendDroid(context, MyOptions.SD_code, 
    		context.getPackageName(),	
    		MyOptions.testModeSD);
    	
    	return brSD;
    }
    
    public static void ClearBRSD(){
    	if (brSD!=null) {    		
    	    brSD=null;
    	}
    }
    
    
    
    public static void showAd(Activity AGame, AlertAd.AlertAdCallbackListener AListener)
    {    	 
    	// A new AlertAd is made on each call; its errors reach the listener's alertAdError, for
    	// example MySDListener.
    	AlertAd sdAd = new AlertAd(AGame.getApplicationContext(), MyOptions.SD_code); // standalone ad
        sdAd.setListener(AListener);
	    sdAd.showAlertAd();
    }
    
    
}

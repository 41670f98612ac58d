/*
 * Keeps one shared banner ad controller for the whole process. The first request picks the small
 * or big banner ID by screen width. Later requests return the same controller, even if they pass a
 * different Activity, until ClearMainAC destroys the ad and drops the reference so the next
 * request builds a fresh one.
 */
package com.cyviria.middleeast;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.pad.android.iappad.AdController;

public class MyAdManagerI {
	
	private static AdController mainAC;
	
	private static boolean isSmall(Activity AGame)
	{
		DisplayMetrics metrics = new DisplayMetrics();
		AGame.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Widths under 468 pixels count as small: a 320-pixel-wide screen gets the small ID, a
		// 480-pixel-wide one the big ID.
		return (metrics.widthPixels<468);		
	}
	
    private static AdController GetController(Activity AGame, String idSmall, String idBig)
    {
    	String id=idBig; 
    	if (isSmall(AGame)) id=idSmall;    	
		return new AdController(AGame, id);    	
    }
      
    public static AdController getMainAdController(Activity AGame){
    	if (mainAC==null)
    		{
    		mainAC = GetController(AGame, MyOptions.LB_IDsmall, MyOptions.LB_IDbig);
    		}
    	return mainAC;             
    }
    
    public static void ClearMainAC()
    {
    	if (mainAC!=null) 
    		{
    	    mainAC.destroyAd();
    	    mainAC=null;
    		}
    }
    
    
}

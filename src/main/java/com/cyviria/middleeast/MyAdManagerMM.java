/*
 * Creates the banner ad view, adds it to the given layout and caches it. Both the size and the ad
 * ID depend on whether the screen counts as a tablet. MyMMListener dims or shows the view as ads
 * fail or arrive.
 */
package com.cyviria.middleeast;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import com.millennialmedia.android.MMAdView;

import java.util.Hashtable;

public class MyAdManagerMM {
	
	private static MMAdView mainMM;
	
	private static boolean isTablet(Context context) {
	    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
	    // Both dimensions must reach 728, so an 800x1280 screen counts as a tablet and 480x800
	    // does not.
	    return (metrics.heightPixels >= 728 && metrics.widthPixels >= 728);
	}
   
    public static MMAdView getMainMM(Activity AA, LinearLayout ll){
    	// The cached view is reused only for the same Activity, so repeated calls with one
    	// Activity add it to ll once. A different Activity gets a new view built and added to its
    	// layout.
    	if (mainMM==null || mainMM.getContext()!=AA){    		
    		 Hashtable<String, String> ads = new Hashtable<String, String>();
    		 String wId=MyOptions.MM_IDbig;
    		 // Tablets request a 728x90 banner, other screens 480x60.
    		 if (isTablet(AA)){
    			 ads.put( "width", "728" );
    			 ads.put( "height", "90" );
    			 wId=MyOptions.MM_IDsmall;
    		 }
    		 else
    		 {
    			 ads.put( "width", "480" );
    			 ads.put( "height", "60" );
    		 }
    		 mainMM = new MMAdView(AA, wId, "MMBannerAdBottom", 30, ads );  
    		 mainMM.setId(1897808289);  
    		 
    		 mainMM.setListener(new MyMMListener());
    		 
    		 ll.addView(mainMM, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));    		 
    	}
    	
    	return mainMM;    	
    	
    }
	
}

/*
 * Fades a banner ad view with zero-duration alpha animations: a failed ad dims the view to 20%
 * opacity and a returned ad shows it fully. setFillAfter keeps the final alpha after the instant
 * animation ends, so the view stays dimmed or visible.
 */
package com.cyviria.middleeast;

import android.view.animation.AlphaAnimation;

import com.millennialmedia.android.BasicMMAdListener;
import com.millennialmedia.android.MMAdView;

public class MyMMListener extends BasicMMAdListener {
	
	private void hideV(MMAdView mView)
    {
   	 AlphaAnimation anim = new AlphaAnimation(1.0f, 0.2f);
        anim.setDuration(0);
        anim.setFillAfter(true);
                   
        mView.startAnimation(anim);
    }
   
    private void showV(MMAdView mView)
    {
   	 AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(0);
        anim.setFillAfter(true);
                   
        mView.startAnimation(anim);
    }

	
	@Override
	public void MMAdFailed(MMAdView view) {
		hideV(view);
	}

	@Override
	public void MMAdReturned(MMAdView view) {		
		showV(view);
	}

}

/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
	private MotionEvent mMotionEvent;

	public MotionEvent getMotionEvent() { return mMotionEvent; }
}

/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}

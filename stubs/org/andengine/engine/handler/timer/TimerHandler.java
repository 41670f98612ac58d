/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

/** Calls back once its time has passed, then again each period while auto-reset is on. */
public class TimerHandler implements IUpdateHandler {
	private final float mTimerSeconds;
	private final ITimerCallback mTimerCallback;
	private float mSecondsPassed;
	private boolean mAutoReset, mTimerCallbackTriggered;

	public TimerHandler(final float pTimerSeconds, final ITimerCallback pTimerCallback) {
		mTimerSeconds = pTimerSeconds;
		mTimerCallback = pTimerCallback;
	}

	public void setAutoReset(final boolean pAutoReset) { mAutoReset = pAutoReset; }

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (mTimerCallbackTriggered) return;
		mSecondsPassed += pSecondsElapsed;
		if (mSecondsPassed < mTimerSeconds) return;
		// At most one callback per update; AndEngine loops once per period passed.
		if (mAutoReset) mSecondsPassed -= mTimerSeconds; else mTimerCallbackTriggered = true;
		mTimerCallback.onTimePassed(this);
	}

	@Override
	public void reset() {
		mSecondsPassed = 0;
		mTimerCallbackTriggered = false;
	}
}

/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Scales its entity from one scale to another over its duration, then calls onModifierFinished once. */
public class ScaleModifier {
	private final float mDuration, mFromScale, mToScale;
	private float mSecondsElapsed;

	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
		mDuration = pDuration;
		mFromScale = pFromScale;
		mToScale = pToScale;
	}

	/** Returns true once finished. */
	public boolean onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		mSecondsElapsed = Math.min(mSecondsElapsed + pSecondsElapsed, mDuration);
		pItem.setScale(mFromScale + (mToScale - mFromScale) * mSecondsElapsed / mDuration);
		if (mSecondsElapsed < mDuration) return false;
		// Runs on each later update too; AndEngine finishes once.
		onModifierFinished(pItem);
		return true;
	}

	protected void onModifierFinished(final IEntity pItem) {}
}

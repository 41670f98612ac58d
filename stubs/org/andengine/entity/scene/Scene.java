/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.entity.scene;

import org.andengine.entity.Entity;

public class Scene extends Entity {
	private IOnSceneTouchListener mOnSceneTouchListener;

	public Scene() {
		super(0, 0, 0, 0);
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		// Stored, never called.
		mOnSceneTouchListener = pOnSceneTouchListener;
	}
}

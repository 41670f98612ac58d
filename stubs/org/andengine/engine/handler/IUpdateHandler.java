/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
	void reset();
}

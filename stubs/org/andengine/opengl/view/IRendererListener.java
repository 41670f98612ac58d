/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.opengl.view;

public interface IRendererListener {
	/**
	 * AndEngine's versions also take a GLState.
	 */
	void onSurfaceCreated();
	void onSurfaceChanged(int pWidth, int pHeight);
}

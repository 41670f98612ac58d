/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
	private final Camera mCamera;

	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation, final FillResolutionPolicy pResolutionPolicy, final Camera pCamera) {
		// Keeps only the camera.
		mCamera = pCamera;
	}

	public Camera getCamera() { return mCamera; }
}

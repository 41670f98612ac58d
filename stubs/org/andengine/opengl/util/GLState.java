/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.opengl.util;

/** No GL drawing here: the projection calls change nothing. */
public class GLState {
	private final float[] mModelViewProjectionGLMatrix = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

	public void pushProjectionGLMatrix() {}
	public void popProjectionGLMatrix() {}
	public void orthoProjectionGLMatrixf(final float pLeft, final float pRight, final float pBottom, final float pTop, final float pZNear, final float pZFar) {}
	/**
	 * Identity here, unlike AndEngine's computed product.
	 */
	public float[] getModelViewProjectionGLMatrix() { return mModelViewProjectionGLMatrix; }
}

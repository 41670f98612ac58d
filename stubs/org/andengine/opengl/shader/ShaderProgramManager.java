/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.opengl.shader;

/** No GL context here: a program is linked on its first bind. */
public class ShaderProgramManager {
	public void loadShaderProgram(final ShaderProgram pShaderProgram) {}
}

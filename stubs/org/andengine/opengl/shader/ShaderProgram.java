/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.opengl.shader;

import android.opengl.GLES20;

import org.andengine.opengl.shader.exception.ShaderProgramException;
import org.andengine.opengl.shader.exception.ShaderProgramLinkException;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.attribute.VertexBufferObjectAttributes;

/** Links once, through link, on the first bind. The GLES20 calls do nothing under Robolectric. */
public class ShaderProgram {
	protected int mProgramID = -1;
	private boolean mLinked;

	public ShaderProgram(final String pVertexShaderSource, final String pFragmentShaderSource) {}

	protected void link(final GLState pGLState) throws ShaderProgramLinkException {
		GLES20.glLinkProgram(mProgramID);
	}

	public void bind(final GLState pGLState, final VertexBufferObjectAttributes pVertexBufferObjectAttributes) throws ShaderProgramException {
		if (!mLinked) {
			mProgramID = GLES20.glCreateProgram();
			link(pGLState);
			mLinked = true;
		}
		GLES20.glUseProgram(mProgramID);
	}

	public void unbind(final GLState pGLState) throws ShaderProgramException {
		GLES20.glUseProgram(0);
	}

	public int getUniformLocation(final String pUniformName) {
		return GLES20.glGetUniformLocation(mProgramID, pUniformName);
	}
}

/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.entity.sprite;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.opengl.shader.ShaderProgram;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** No GL drawing: a sprite binds its shader program, if any, around its draw. */
public class Sprite extends Entity {
	private ShaderProgram mShaderProgram;

	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight());
	}

	public void setShaderProgram(final ShaderProgram pShaderProgram) { mShaderProgram = pShaderProgram; }

	public void dispose() {}

	@Override
	protected void preDraw(final GLState pGLState, final Camera pCamera) {
		if (mShaderProgram != null) mShaderProgram.bind(pGLState, null);
	}

	@Override
	protected void postDraw(final GLState pGLState, final Camera pCamera) {
		if (mShaderProgram != null) mShaderProgram.unbind(pGLState);
	}
}

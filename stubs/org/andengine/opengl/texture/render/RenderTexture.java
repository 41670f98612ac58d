/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.opengl.texture.render;

import org.andengine.opengl.texture.PixelFormat;
import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.util.GLState;
import org.andengine.util.color.Color;

/** No GL: nothing is rendered into it. */
public class RenderTexture extends Texture {
	public RenderTexture(final TextureManager pTextureManager, final int pWidth, final int pHeight, final PixelFormat pPixelFormat) {
		super(pWidth, pHeight);
	}

	public void init(final GLState pGLState) {}
	public void begin(final GLState pGLState, final boolean pClearColorEnabled, final boolean pClearDepthEnabled, final Color pColor) {}
	public void end(final GLState pGLState) {}
	public void destroy(final GLState pGLState) {}
}

/*
 * Draws a texture through a fragment shader that shifts each pixel's sample point along the
 * direction from a movable centre, by a cosine wave that travels with time. One lazily created
 * instance is shared. Linking binds the attribute indices and caches the uniform locations in
 * static fields. bind then sets the projection matrix and texture unit. UseProgram pushes the
 * surface size, drop centre and timers read from MyService.
 */
package com.cyviria.middleeast;

import android.opengl.GLES20;

import org.andengine.engine.camera.Camera;
import org.andengine.opengl.shader.ShaderProgram;
import org.andengine.opengl.shader.exception.ShaderProgramException;
import org.andengine.opengl.shader.exception.ShaderProgramLinkException;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.attribute.VertexBufferObjectAttributes;

public class ShProgram extends ShaderProgram {

    /**
     * resolution.xy is the surface size in pixels and resolution.zw the centre in 0..1 units. tPos
     * maps that centre to -1..1 and is added, so a centre of (0.5, 0.5) gives tPos (0, 0) and a
     * ripple at the screen middle. time.x moves the wave's phase, while time.y scales both its
     * frequency and its amplitude, so time.y = 0 leaves the texture undistorted.
     */
    public static final String FRAGMENTSHADER =
            "precision mediump float;\n" +
                    "uniform sampler2D u_texture_0;\n" +
                    "varying mediump vec2 v_textureCoordinates;\n" +
                    "uniform vec4 resolution;\n" +
                    "uniform vec2 time;\n" +
                    "void main() {\n" +
                    "\tvec2 tap = resolution.zw;\n" +
                    "\tvec2 tPos = -1.0 + 2.0 * tap.xy;\n" +
                    "\tvec2 cPos = -1.0 + 2.0 * gl_FragCoord.xy / resolution.xy;\n" +
                    "\tcPos = cPos + tPos;\n" +
                    "\tfloat cLength = length(cPos);\n" +
                    "\tfloat radius = 8.0 * time.y;\n" +
                    "\tfloat amplitude = 0.05 * time.y;\n" +
                    "\tvec2 uv = gl_FragCoord.xy/resolution.xy+(cPos/cLength)*cos(cLength*radius-time.x *4.0)*amplitude;\n" +
                    "\tvec3 col = texture2D(u_texture_0,uv).xyz;\n" +
                    "\tgl_FragColor = vec4(col,1.0); \n" +
                    "}";

    /// Other constants
    private static final String UNIFORM_RESOLUTION = "resolution";
    private static final String UNIFORM_TIME = "time";

    /**
     * Created on first getInstance call and reused afterwards.
     */
    private static ShProgram INSTANCE;

    /**
     * These stay -1 until link runs; GL ignores uniform writes to location -1.
     */
    public static int sUniformModelViewPositionMatrixLocation = -1;
    public static int sUniformTexture0Location = -1;
    public static int sUniformResolution = -1;
    public static int sUniformTime = -1;
    public static int sUniformLiveTimer = -1;
    public static int sUniformCenterLocation = -1;

    private ShProgram() {
        super("uniform mat4 u_modelViewProjectionMatrix;\n" +
                        "attribute vec4 a_position;\n" +
                        "attribute vec2 a_textureCoordinates;\n" +
                        "varying vec2 v_textureCoordinates;\n" +
                        "void main() {\n" +
                        "\tv_textureCoordinates = a_textureCoordinates;\n" +
                        "\tgl_Position = u_modelViewProjectionMatrix * a_position;\n" +
                        "}",
                FRAGMENTSHADER);
    }

    public static ShProgram getInstance() {
        if (ShProgram.INSTANCE == null) {
            ShProgram.INSTANCE = new ShProgram();
        }

        return ShProgram.INSTANCE;
    }

    /**
     * Writes uniforms of whichever program is current, so this must run while this program is
     * bound and after link. The surface width and height are ints widened to floats.
     */
    public static void UseProgram() {
        Camera camera = MyService.Instance.getEngine().getCamera();
        int resolutionX = camera.getSurfaceWidth();
        int resolutionY = camera.getSurfaceHeight();
        GLES20.glUniform4f(sUniformResolution, resolutionX, resolutionY, MyService.Instance.mDropCenterX, MyService.Instance.mDropCenterY);
        GLES20.glUniform2f(sUniformTime, MyService.Instance.currentTime, MyService.Instance.aliveTimer);
    }

    @Override
    protected void link(final GLState pGLState) throws ShaderProgramLinkException {
        // Attribute bindings only take effect at the next link, so they must precede super.link.
        // Indices 0 and 3 must match the indices the vertex buffers feed.
        GLES20.glBindAttribLocation(this.mProgramID, 0, "a_position");
        GLES20.glBindAttribLocation(this.mProgramID, 3, "a_textureCoordinates");

        super.link(pGLState);

        ShProgram.sUniformModelViewPositionMatrixLocation = this.getUniformLocation("u_modelViewProjectionMatrix");

        ShProgram.sUniformTexture0Location = this.getUniformLocation("u_texture_0");
        ShProgram.sUniformResolution = this.getUniformLocation(UNIFORM_RESOLUTION);
        ShProgram.sUniformTime = this.getUniformLocation(UNIFORM_TIME);
    }

    @Override
    public void bind(final GLState pGLState, final VertexBufferObjectAttributes pVertexBufferObjectAttributes) {

        // The color attribute is not used by this shader
        GLES20.glDisableVertexAttribArray(1);

        super.bind(pGLState, pVertexBufferObjectAttributes);

        GLES20.glUniformMatrix4fv(ShProgram.sUniformModelViewPositionMatrixLocation, 1, false, pGLState.getModelViewProjectionGLMatrix(), 0);

        // The sampler reads texture unit 0.
        GLES20.glUniform1i(ShProgram.sUniformTexture0Location, 0); /* TEXTURE0ID */

    }

    @Override
    public void unbind(final GLState pGLState) throws ShaderProgramException {

        // Restores index 1 so later programs that read colour find it enabled again.
        GLES20.glEnableVertexAttribArray(1);

        super.unbind(pGLState);
    }
}

/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.opengl.vbo.attribute;

/**
 * Empty here; AndEngine's holds vertex attribute layout.
 */
public class VertexBufferObjectAttributes {}

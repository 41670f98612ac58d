/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.opengl.shader.exception;

public class ShaderProgramException extends RuntimeException {}

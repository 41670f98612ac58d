/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.engine.options.resolutionpolicy;

/** Fills the whole surface: the surface's size is the camera's. */
public class FillResolutionPolicy {}

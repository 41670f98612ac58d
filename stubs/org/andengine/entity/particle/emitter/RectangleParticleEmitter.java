/* Stand-in for AndEngine (not served here): only what the wallpaper calls. No particle simulation: snow is off in this build. */
package org.andengine.entity.particle.emitter;

public class RectangleParticleEmitter {
	public RectangleParticleEmitter(final float pCenterX, final float pCenterY, final float pWidth, final float pHeight) {}
}

/* Stand-in for AndEngine (not served here): only what the wallpaper calls. No particle simulation: snow is off in this build. */
package org.andengine.entity.particle;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.util.ArrayList;
import java.util.List;

public class SpriteParticleSystem extends Entity {
	private final List<IParticleInitializer<Sprite>> mParticleInitializers = new ArrayList<IParticleInitializer<Sprite>>();
	private final List<IParticleModifier<Sprite>> mParticleModifiers = new ArrayList<IParticleModifier<Sprite>>();
	private boolean mParticlesSpawnEnabled = true;

	public SpriteParticleSystem(final RectangleParticleEmitter pParticleEmitter, final float pRateMinimum, final float pRateMaximum, final int pParticlesMaximum, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		// Every argument is ignored and no particle is ever spawned or drawn, unlike AndEngine's
		// system, which emits sprites at the given rate up to the maximum.
		super(0, 0, 0, 0);
	}

	public void addParticleInitializer(final IParticleInitializer<Sprite> pParticleInitializer) { mParticleInitializers.add(pParticleInitializer); }
	public void addParticleModifier(final IParticleModifier<Sprite> pParticleModifier) { mParticleModifiers.add(pParticleModifier); }
	public void setParticlesSpawnEnabled(final boolean pParticlesSpawnEnabled) { mParticlesSpawnEnabled = pParticlesSpawnEnabled; }
	public boolean isParticlesSpawnEnabled() { return mParticlesSpawnEnabled; }
}

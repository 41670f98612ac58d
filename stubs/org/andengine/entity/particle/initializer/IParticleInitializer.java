/* Stand-in for AndEngine (not served here): only what the wallpaper calls. No particle simulation: snow is off in this build. */
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

public interface IParticleInitializer<T extends IEntity> {}

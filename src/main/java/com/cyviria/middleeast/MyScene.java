/*
 * Builds an empty Scene and particle-system layers sized to the camera held by MyService.Instance,
 * which must already be set. getPS works out spawn rate, particle cap and lifetime from a base
 * speed and the camera size. It emits from a strip across the full width near y=20, and fades,
 * scales and optionally tints each particle over its life. The three AddPS methods choose size,
 * opacity, density and speed for each layer. Spawning starts disabled, so callers must turn it on.
 */
package com.cyviria.middleeast;

import android.opengl.GLES20;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ColorParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MyScene {
	
	
	private static float maxV=200;

	public static Scene getScene(MyService game){
		return new Scene();
	}
	
	private static SpriteParticleSystem getPS(int iSize, ITextureRegion tr, VertexBufferObjectManager vbo, float initAlpha, float fillRate, float velRate,float sScale, boolean useRotation, boolean useColor)
	{
	  float pSize=iSize;
	  // Scaling only ever increases the size used in the density math: a scale of 1 or less keeps
	  // the base pixel size.
	  if (sScale>1) pSize=iSize*sScale;
	  float maxVel=maxV*velRate;
	  float minVel=maxVel*0.8f;
	  // time a particle needs to cross the screen height
	  float tt=MyService.Instance.CM_HEIGHT/maxVel;
	  // With a 480x800 camera and AddPS16 at scale 1: maxVel=100, tt=8, cntS=480*100*0.25/256=46,
	  // so the spawn rate is 36 to 55 and the cap is 368 particles.
	  int cntS=(int) (MyService.Instance.CM_WIDTH*maxVel*fillRate/(pSize*pSize));
	  int minR=(int) (cntS*0.8f);
	  int maxR=(int) (cntS*1.2f);
	  int maxCnt=(int) (cntS*tt);
	    	
     final float offX=MyService.Instance.CM_WIDTH/2f;
     final float offY=20;

     final RectangleParticleEmitter prtEmitter;    	 
     prtEmitter = new RectangleParticleEmitter(offX, offY, MyService.Instance.CM_WIDTH, 40);
     
     SpriteParticleSystem prtSystem =new SpriteParticleSystem(prtEmitter,
    	 minR, maxR, maxCnt, tr, vbo);    	 
     // Lifetime is between tt-4 and tt-1, so with tt=8 a particle lives 4 to 7 seconds and expires
     // before it crosses the full height.
     prtSystem.addParticleInitializer(new ExpireParticleInitializer<>(tt-4,tt-1));     
     // Particles start invisible; the first alpha modifier raises them to initAlpha over the first
     // second.
     prtSystem.addParticleInitializer(new AlphaParticleInitializer<>(0));
     // Source-alpha, one blending is additive, so overlapping particles brighten each other.
     prtSystem.addParticleInitializer(new BlendFunctionParticleInitializer<>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
     prtSystem.addParticleInitializer(new ColorParticleInitializer<>(1, 1, 1));     
     // Horizontal drift is ±5, and vertical speed is 80 to 100 percent of maxVel.
     prtSystem.addParticleInitializer(new VelocityParticleInitializer<>(-5f,5f, minVel, maxVel));
         
     if (useRotation)
     {
     prtSystem.addParticleInitializer(new RotationParticleInitializer<>(0.0f, 360.0f));     
     }
     
     // Each particle grows from sScale to 1.2 times sScale over its first 5 seconds.
     prtSystem.addParticleModifier(new ScaleParticleModifier<>(0, 5, sScale, 1.2f*sScale));
     
     if (useColor)
     {
     prtSystem.addParticleModifier(new ColorParticleModifier<>(0, 3, 0.98f,1f, 0.96f,1f, 0.92f,1f));    	         
     // In the last 2 seconds before tt, green drops to half and blue to zero while red stays at
     // full.
     prtSystem.addParticleModifier(new ColorParticleModifier<>(tt-2, tt, 1f, 1f, 1f, 0.5f,1f, 0f));
     }
    
     prtSystem.addParticleModifier(new AlphaParticleModifier<>(0, 1, 0.0f, initAlpha));
     // The fade runs from tt-3 to tt+1, but particles expire by tt-1 at the latest, so they
     // disappear about halfway through it.
     prtSystem.addParticleModifier(new AlphaParticleModifier<>(tt-3, 1+tt, initAlpha, 0.0f));

     prtSystem.setParticlesSpawnEnabled(false);
	  
	  return prtSystem;

	}
	
	
	/**
	 * Smallest and faintest layer: maxVel is 50, so tt is CM_HEIGHT/50, which is 16 on an
	 * 800-pixel camera.
	 */
	public static SpriteParticleSystem AddPS8(ITextureRegion tr, VertexBufferObjectManager vbo)
	{		
	   	 return getPS(MyOptions.SF_8, tr, vbo, 0.3f,0.4f, 0.25f, MyService.Instance.H_SCALE,false,false);
	}
	
	public static SpriteParticleSystem AddPS16(ITextureRegion tr, VertexBufferObjectManager vbo)
	{		
	   	 return getPS(MyOptions.SF_16, tr, vbo, 0.5f, 0.25f,0.5f, MyService.Instance.H_SCALE,false, false);
	}
	
	/**
	 * Largest, most opaque and fastest layer, and the only one whose color is tinted over its
	 * life.
	 */
	public static SpriteParticleSystem AddPS32(ITextureRegion tr, VertexBufferObjectManager vbo)
	{		
	   	 return getPS(MyOptions.SF_32, tr, vbo, 0.9f, 0.15f, 1.0f, MyService.Instance.H_SCALE,false,true);
	}

}

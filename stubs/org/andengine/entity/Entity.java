/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.entity;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.opengl.util.GLState;

import java.util.ArrayList;
import java.util.List;

public class Entity implements IEntity {
	private final List<Entity> mChildren = new ArrayList<Entity>();
	private final List<ScaleModifier> mEntityModifiers = new ArrayList<ScaleModifier>();
	private float mX, mY, mWidth, mHeight, mAlpha = 1, mScale = 1;
	private int mTag;
	private Object mUserData;

	public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	/**
	 * The child gets no parent and may be added twice, unlike AndEngine, which throws
	 * IllegalStateException for an entity that already has a parent.
	 */
	public void attachChild(final Entity pEntity) { mChildren.add(pEntity); }
	public int getChildCount() { return mChildren.size(); }
	public IEntity getChildByIndex(final int pIndex) { return mChildren.get(pIndex); }

	public void registerEntityModifier(final ScaleModifier pEntityModifier) { mEntityModifiers.add(pEntityModifier); }

	/** Modifiers first (dropped once finished; they may register new ones), then the children. */
	public void onUpdate(final float pSecondsElapsed) {
		for (final ScaleModifier modifier : new ArrayList<ScaleModifier>(mEntityModifiers)) {
			if (modifier.onUpdate(pSecondsElapsed, this)) mEntityModifiers.remove(modifier);
		}
		for (final Entity child : mChildren) child.onUpdate(pSecondsElapsed);
	}

	/**
	 * No visibility check, transformation or alpha is applied here, unlike AndEngine, so the
	 * stored alpha and scale never change what is drawn.
	 */
	public void onDraw(final GLState pGLState, final Camera pCamera) {
		preDraw(pGLState, pCamera);
		for (final Entity child : mChildren) child.onDraw(pGLState, pCamera);
		postDraw(pGLState, pCamera);
	}

	protected void preDraw(final GLState pGLState, final Camera pCamera) {}
	protected void postDraw(final GLState pGLState, final Camera pCamera) {}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public float getScaleX() { return mScale; }
	public void setX(final float pX) { mX = pX; }
	public void setY(final float pY) { mY = pY; }
	public void setWidth(final float pWidth) { mWidth = pWidth; }
	public void setHeight(final float pHeight) { mHeight = pHeight; }
	@Override
	public void setScale(final float pScale) { mScale = pScale; }
	public void setAlpha(final float pAlpha) { mAlpha = pAlpha; }
	public void setTag(final int pTag) { mTag = pTag; }
	@Override
	public Object getUserData() { return mUserData; }
	public void setUserData(final Object pUserData) { mUserData = pUserData; }
}

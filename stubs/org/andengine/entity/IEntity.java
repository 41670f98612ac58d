/* Stand-in for AndEngine (not served here): only what the wallpaper calls. */
package org.andengine.entity;

public interface IEntity {
	Object getUserData();
	void setScale(float pScale);
}

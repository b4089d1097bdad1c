/*
 * Draws a blend of two screen textures for a given alpha; getDuration reports how long the
 * transition lasts.
 */
package com.zalvatia.dragon.screen;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public interface ScreenTransition {
	void render(SpriteBatch batch,Texture currentScreen,Texture nextScreen,float alpha);
	float getDuration();
}

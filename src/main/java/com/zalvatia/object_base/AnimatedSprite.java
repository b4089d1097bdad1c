/*
 * Cuts an atlas region into a grid of equal cells and plays them row by row as an animation. The
 * current frame is drawn rotated about its centre at the actor's position and scale. act always
 * advances elapsed time, but it updates the drawn frame only while looping is on, so with looping
 * off the frame stays put. Visibility and scale live in the class's own fields in place of the
 * Actor's, so getWidth and getHeight report cell size times scale.
 */
package com.zalvatia.object_base;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.zalvatia.dragon.DragonGame;

public class AnimatedSprite extends Group  {
	public Animation<TextureRegion> animation;
	private boolean loop;
    private boolean visible = true;
	/**
	 * Starts at a random offset of 0 to 1.8 seconds in steps of 0.2, so sprites created together
	 * begin on different frames.
	 */
	private float elapsedTime = (DragonGame.random.nextInt(10) / 5f) ;
	TextureRegion curRegion;
	private float scaleX = 1f;
	private float scaleY = 1f;
    int widthSpr;
    int heightSpr;
    

    public AnimatedSprite(float frameDuration, TextureAtlas.AtlasRegion region, int col, int row) {
		widthSpr = region.getRegionWidth() /col;
		heightSpr = region.getRegionHeight() /row;
		TextureRegion[][] tmp = region.split(widthSpr, heightSpr);

		TextureRegion[] g = new TextureRegion[row * col];
		int index = 0;
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				g[index++] = tmp[i][j];
			}
		}

		animation = new Animation<TextureRegion>(frameDuration, g);
		curRegion = animation.getKeyFrame(0, true);
	}
    
    @Override
    public float getHeight() {
    	return heightSpr *scaleY;
    }
    
    @Override
    public float getWidth() {
    	return widthSpr*scaleX;
    }

    @Override
    public void setVisible(boolean pVisible) {
            this.visible = pVisible;
    }

    @Override
    public boolean isVisible() {
            return visible ;
    }

	@Override
	public void act(float delta) {
		super.act(delta);
		// Uses the frame delta from Gdx.graphics instead of the delta argument, so any scaling
		// applied to delta does not change animation speed.
		elapsedTime += Gdx.graphics.getDeltaTime();
		if (loop)
			curRegion = animation.getKeyFrame(elapsedTime, true);
	}
	public void setLoop(boolean l){
		loop = l;
	}
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		
		if (visible)
            batch.draw(curRegion, this.getX(), this.getY(),
                     widthSpr / 2, heightSpr / 2, widthSpr, heightSpr,
                    scaleX, scaleY, this.getRotation());
		
	}
	 public void animated(boolean loop) {
		 this.loop = loop;
		 elapsedTime = 0;
	 }

	public void animatedDragon(boolean loop) {
		 this.loop = loop;
		 elapsedTime = (DragonGame.random.nextInt(10) / 5f);
	 }
	public int getKeyFrameIndex (){
		return animation.getKeyFrameIndex( elapsedTime);
	}

	@Override
	public void setScale(float pScale) {
		scaleX = scaleY = pScale;
	}
}

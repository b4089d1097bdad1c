/*
 * Draws a texture region scaled and rotated about its centre. Its own size, scale and visibility
 * fields are used in place of the Actor's. Alpha comes from the actor's color, not from the public
 * alpha field.
 */
package com.zalvatia.object_base;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class SpriteDG extends Actor {
	TextureRegion region;
	private boolean visible = true;
	public float alpha = 1f;
	public float scaleX = 1 ;
	public float scaleY = 1 ;
	public float width ;
	public float height ;

	public SpriteDG(TextureRegion region) {
		this.region = region;
		width = this.region.getRegionWidth();
		height = this.region.getRegionHeight();
	}
	@Override
	public void setVisible(boolean pvis){
		visible = pvis;
	}
	@Override
	public void setSize (float w , float h){
		width = w;
		height = h;
	}
	@Override
	public void act(float delta) {
		super.act(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		if(visible){
		 // The batch color is set here and never restored, so later draws in the same batch
		 // inherit this alpha.
		 batch.setColor(1, 1, 1, (this.getColor().a));
			batch.draw(region, this.getX(), this.getY(),
	                    width / 2, height / 2, width, height,
	                    scaleX, scaleY, this.getRotation());
		}
	}
	
}

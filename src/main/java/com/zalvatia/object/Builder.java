/*
 * Wraps an animated builder sprite that stays hidden until it is shown. The sprite itself has to
 * be added to a stage through addStage, while this actor's act and draw also drive it.
 */
package com.zalvatia.object;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.zalvatia.dragon.Assets;
import com.zalvatia.dragon.DragonGame;
import com.zalvatia.dragon.screen.GameScreen;
import com.zalvatia.object_base.AnimatedSprite;

public class Builder extends Actor {
	
	DragonGame game;
	GameScreen screen;
	
	AnimatedSprite builderSpr;
	
	public Builder(DragonGame game, GameScreen screen) {
		this.game = game;
		this.screen = screen;
		
		builderSpr = new AnimatedSprite(1f, Assets.instance.assetTower.builder, 4, 1);
		builderSpr.setVisible(false);
		builderSpr.setPosition(10f, 80f);
	}

	@Override
	public void setVisible(boolean pv) {
		builderSpr.setVisible(pv);
		if(pv) builderSpr.animated(true);
	}
	
	public void addStage(Stage stage){
		stage.addActor(builderSpr);
	}
	
	@Override
	public void act(float delta) {
		builderSpr.act(delta);
		super.act(delta);
	}	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		builderSpr.draw(batch, parentAlpha);
	}
}

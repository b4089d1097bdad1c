/*
 * Draws the game background with four clouds that drift from right to left. Each cloud restarts at
 * the right edge once it has left the area, taking a new random height, speed and delay. act is
 * overridden so that it ticks only the clouds.
 */
package com.zalvatia.object;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.zalvatia.dragon.Assets;
import com.zalvatia.dragon.DragonGame;

import java.util.Vector;

public class BackGround extends Group {
	Vector<Cloud> vtCloud;
	public class Cloud extends Actor{
		/**
		 * Only _1 to _4 get a region and a start position; initCloud creates only those four.
		 */
		public static final int _1 = 0;
		public static final int _2 = 1;
		public static final int _3 = 2;
		public static final int _4 = 3;
		public static final int _5 = 4;
		
		public int type;
		private float speedX;
		private int time;
		TextureRegion region;
		
		public Cloud(int pType) {
			type = pType;
			switch (type) {
			case _1:
				region = Assets.instance.assetBG.cloud1;
				break;
			case _2:
				region = Assets.instance.assetBG.cloud2;
				break;
			case _3:
				region = Assets.instance.assetBG.cloud3;
				break;
			case _4:
				region = Assets.instance.assetBG.cloud4;
				break;
			default:
				break;
			}
			
			start();
		}

		public void start(){
			switch (type) {
			case _1:
				// For _1 the height is (0..2 + 7) * 20, so 140 to 180, and the speed is -(2..4) /
				// 5, so 0.4 to 0.8 units per frame to the left.
				setPosition(800, (DragonGame.random.nextInt(3)+7)*20);
				speedX = -(float)(DragonGame.random.nextInt(3) + 2)/5;
				break;
			case _2:
				setPosition(800, (DragonGame.random.nextInt(20)+8)*20);
				speedX = -(float)(DragonGame.random.nextInt(4) + 3)/5;
				break;
			case _3:
				setPosition(800, (DragonGame.random.nextInt(20)+8)*20);
				speedX = -(float)(DragonGame.random.nextInt(4) + 3)/5;
				break;
			case _4:
				setPosition(800, (DragonGame.random.nextInt(10)+8)*20);
				speedX = -(float)(DragonGame.random.nextInt(3) + 3)/5;
				break;

			default:
				break;
			}
			// The cloud waits 0 to 18 act calls, in even steps, before it moves again.
			time = DragonGame.random.nextInt(10)*2;
		}
		
		@Override
		public void act(float delta) {
			if(time > 0){
				--time;
			} else {
				// The step is per call and ignores delta. The cloud resets once its right edge has
				// passed x = 0.
				setPosition(getX() + speedX, getY());
				if(getX() < - region.getRegionWidth() || getX() > 800){
					start();
				}
			}
		}
		
		@Override
		public void draw(Batch batch, float parentAlpha) {
			super.draw(batch, parentAlpha);
			batch.draw(region, getX(), getY());
		}
		
	}
	
	TextureRegion region;
	
	public BackGround() {
		region = Assets.instance.assetBG.bgGame;
		initCloud();
	}
	private void initCloud(){
		vtCloud = new Vector<BackGround.Cloud>();
		for(int i = 0; i < 4; i++){
			Cloud c = new Cloud(i);
			vtCloud.add(c);
			addActor(c);
		}
	}
	public void act(float delta) {
		for(Cloud c : vtCloud){
			c.act(delta);
		}
	}
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		batch.draw(region, 0, 0);
		for(Cloud c : vtCloud){
			c.draw(batch, parentAlpha);
		}
	}

	public void addStage(Stage stage){
		stage.addActor(this);
	}
}

/*
 * Slides a pause board, drawn at double size, down from above and back up again, with a resume and
 * a quit button on it. The constructor lays out the buttons around the board's centre and parks
 * the group at y 480. appear(0) drops the board to rest near y 240 with a bounce. Any other type
 * bounces it, lifts it away, and then clears the game screen's pause flag and restores game input.
 * draw shows nothing until the first appear call.
 */
package com.zalvatia.object;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.zalvatia.dragon.Assets;
import com.zalvatia.dragon.DragonGame;
import com.zalvatia.dragon.screen.GameScreen;

public class PauseScreen extends Group{
	DragonGame game;
	GameScreen screen;
	TextureRegion region;
	/**
	 * Set by appear and never cleared, so once shown the board keeps drawing even after it has
	 * been lifted away.
	 */
	boolean visible;
	ButtonDG resumeBT,quitBT;

	public PauseScreen(DragonGame g,GameScreen s){
		this.game = g;
		this.screen = s;
		region = Assets.instance.assetBoard.pauseBoard;
		resumeBT = new ButtonDG(g, s, ButtonDG.RESUME);
		quitBT = new ButtonDG(g, s, ButtonDG.QUIT);//quit level
		// getX and getY are still 0 here, so the buttons sit around the board's unscaled centre.
		// draw scales the board about that same centre, so they stay centred on the doubled board.
		// Resume ends 10 pixels left of centre and quit starts 10 pixels right of it, and both are
		// centred vertically using resume's height.
		resumeBT.setPosition(getX() + region.getRegionWidth()/2 - resumeBT.getWidth() - 10, getY() + region.getRegionHeight()/2-resumeBT.getHeight()/2);
		quitBT.setPosition(getX() + region.getRegionWidth()/2 + 10, getY() + region.getRegionHeight()/2-resumeBT.getHeight()/2);
		setPosition(400 - region.getRegionWidth()/2, 480);
		
		addActor(resumeBT);
		addActor(quitBT);
	}
	
	public void appear(int type){
		visible = true;
		MoveToAction move1 = Actions.moveTo(400 - region.getRegionWidth()/2, 240 - region.getRegionHeight()/2 + 30, 0.5f);
		MoveToAction move2 = Actions.moveTo(400 - region.getRegionWidth()/2, 240 - region.getRegionHeight()/2 + 100, 0.25f);
		MoveToAction move3 = Actions.moveTo(400 - region.getRegionWidth()/2, 240 - region.getRegionHeight()/2 + 30, 0.15f);
		MoveToAction move4 = Actions.moveTo(400 - region.getRegionWidth()/2, 240 - region.getRegionHeight()/2 + 70, 0.15f);
		MoveToAction move5 = Actions.moveTo(400 - region.getRegionWidth()/2, 240 - region.getRegionHeight()/2 + 30, 0.15f);
		
		// For a board of height h, the target y is h+480. Scaled by 2 about its centre, its lower
		// edge then sits at 480 + h/2, wholly above the starting line.
		MoveToAction move6 = Actions.moveTo(400 - region.getRegionWidth()/2, region.getRegionHeight() + 480, 0.5f);
		
		SequenceAction se1 = Actions.sequence(move1,move2,move3,move4,move5);
		// The exit bounce goes to +70, +30 and +100, then lifts off. The runnable only fires after
		// that, so the screen stays paused until the board has left.
		SequenceAction se2 = Actions.sequence(move4,move3,move2,move6,new RunnableAction() {
			@Override
			public void run() {
				screen.isPause = false;
				screen.setInputProcessorGame();
			}
			
		});
		
		// Clearing first stops a half-finished slide from competing with the new one.
		clearActions();
		if(type == 0){
			game.playSound(Assets.instance.music.SHOP_APPEAR);
			addAction(se1);
		}else {
			game.playSound(Assets.instance.music.SHOP_DISAPPEAR);
			addAction(se2);
		}
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// At scale 2 its lower half would reach below y 480, so it stays hidden until the first
		// appear.
		if(!visible)
			return;
		batch.draw(region, getX(), getY(), region.getRegionWidth()/2, region.getRegionHeight()/2, region.getRegionWidth(), region.getRegionHeight(), 2, 2, 0);
		super.draw(batch, parentAlpha);
	}
}

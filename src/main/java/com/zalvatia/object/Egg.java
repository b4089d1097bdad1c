package com.zalvatia.object;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.zalvatia.dragon.Assets;
import com.zalvatia.dragon.DragonGame;
import com.zalvatia.dragon.screen.GameScreen;

public class Egg extends Actor {
	public static final float SPEED = 2f;
	public static final int UNKNOWN = 2;
	public static final int ARROW = 0;
	public static final int PLUS_ARROWS = 15;
	public static final int SCORE = 1;
	public static final int PLUS_SCORE = 2500;
	private Rectangle bound;
	public int type;
	boolean visible;
	DragonGame game;
	GameScreen screen;
	Dragon dg;
	int width;
	int height;
	TextureRegion[] region;
	public Egg(DragonGame game,GameScreen screen, Dragon dg){
		this.game = game;
		this.screen = screen;
		this.dg = dg;
		// The texture holds three equal frames side by side. ARROW, SCORE and UNKNOWN (0, 1, 2) are
		// also the frame indices used in draw.
		width = Assets.instance.assetEffect.egg.getRegionWidth()/3;
		height = Assets.instance.assetEffect.egg.getRegionHeight();
		region = new TextureRegion[3];
		TextureRegion[][] tmp = Assets.instance.assetEffect.egg.split(width, height);
		for(int i=0;i<3;i++)
			region[i] = tmp[0][i];
		bound = new Rectangle(0, 0, width, height);
		setType(UNKNOWN);
	}
	
	/**
	 * A hidden egg never collides.
	 */
	public boolean collis(Rectangle r) {
		return visible?Intersector.overlaps(bound, r):false;
	}

	private void banroiTrung(final int type){
		switch(type){
		case ARROW:
			//tăng số lượng lửa mũi tên của người dùng
			screen.setBundle(PLUS_ARROWS);
			break;
		case SCORE:
			//tăng điểm cho người dùng
			game.score+=PLUS_SCORE;
			break;
		}
	}
	
	/**
	 * ARROW and SCORE slide the egg to a fixed point over 0.5 s, then hide it and grant the
	 * reward. UNKNOWN shows it again and lets it follow the dragon.
	 */
	public void setType(final int type){
		this.type = type;
		switch(type){
		case ARROW:{
			MoveToAction move1 = Actions.moveTo(270, 0, 0.5f);
			SequenceAction se1 = Actions.sequence(move1, new RunnableAction(){
				@Override
				public void run() {
					visible = false;
					banroiTrung(type);
				}
			});
			addAction(se1);
			break;
		}	
		case SCORE:{
			MoveToAction move = Actions.moveTo(370, 0, 0.5f);
			SequenceAction se = Actions.sequence(move, new RunnableAction(){
				@Override
				public void run() {
					visible = false;
					banroiTrung(type);
				}
			});
			addAction(se);
			break;

		}	
		case UNKNOWN:
			visible = true;
		}
	}
	@Override
	public void act(float delta) {
		super.act(delta);
		//position update
		switch(type){
		case ARROW:
		case SCORE:
				setPosition(getX(), getY());
			break;
		// Only while UNKNOWN does the egg track the dragon and update bound. In the other states
		// the move action places it.
		case UNKNOWN:
			setPosition(dg.getX()+dg.getWidth()/2-region[0].getRegionWidth()/2-15, dg.getY()-region[0].getRegionHeight()/2+15);
			bound.setPosition(getX()+width/2-bound.getWidth()/2, getY()+height/2-bound.getHeight()/2);
			break;
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		if(visible)
			batch.draw(region[type], getX(), getY());
	}

	public Rectangle getBound() {
		return bound;
	}
}

/*
 * Shows a scrolling column of image tiles, each opening a link when tapped, driven by touch flags
 * that LoadScreen sets. addListGame stacks tiles and keeps the group's top at anchorY. While a
 * finger drags, LoadScreen feeds pointer deltas into move, which clamps the list at its limits and
 * sets finishUp or finishBottom with a rebound velocity. With no touch active, act uses vY and aY
 * to coast the list or bounce it back.
 */
package com.zalvatia.loadGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.zalvatia.dragon.DragonGame;
import com.zalvatia.resource.AssetsMoreGame;

import java.util.ArrayList;

public class GameIntro extends Group {

	public static final float BORDER = 5;
	public float HEIGHT;
	public float WIDTH;
	public float anchorX;
	public float anchorY;
	/**
	 * How far past a limit a drag may pull the list before move clamps it; setFixSize sets it to
	 * 50.
	 */
	private float distance;
	public int countGame = 0;
	/**
	 * Velocity and acceleration per act call, not per second; move and initv_a overwrite both.
	 */
	public float vY = -2.5f;
	public float aY = 0.05f;
	public ArrayList<ImageGame>listGame;

	private boolean finishUp, finishBottom;

	DragonGame game;
	LoadScreen screen;


	public GameIntro(DragonGame g, LoadScreen s) {
		this.game = g;
		this.screen = s;
		initListGame();



		setWidth(WIDTH);
	}



	/**
	 * Must run before addListGame, since each tile takes WIDTH and HEIGHT when built and the
	 * stacking uses HEIGHT.
	 */
	public void setFixSize(float w, float h){
		setWidth(w);
		WIDTH = w -10;
		this.HEIGHT = h;
		distance = 50;
	}

	private void initListGame(){
		listGame = new ArrayList<GameIntro.ImageGame>();

	}

	/**
	 * The new tile sits at local y 0 and older tiles move up one slot. With HEIGHT 150, BORDER 5
	 * and anchorY 480, six tiles give a height of 930 and y = 480 - 6*155 = -450, so the top lands
	 * at 480.
	 */
	public void addListGame(TextureRegion region, String link){
		ImageGame display = new ImageGame(region, link, countGame);
		countGame++;

		for(ImageGame imageGame : listGame){
			imageGame.setPosition(imageGame.getX(), imageGame.getY() + HEIGHT + BORDER);
		}

		display.setPosition(getX(), 0 );
		listGame.add(display);
		setPosition(0, anchorY - countGame*(HEIGHT + BORDER));
		setHeight(getHeight() + HEIGHT + BORDER );
		addActor(display);
	}


	public void act(float delta) {
		super.act(delta);

		if(screen.isDown == false 
				&& screen.isMove == false 
				&& screen.isUp == false){
			// move free
			vY = vY + aY;
			if(finishBottom == false 
					&& finishUp == false
					&& vY < 0){
				moveFree(vY);
			}
			
			
			// bounce back after hitting a limit
			if(finishUp || finishBottom){
				// vY already took one aY step above, so while bouncing it changes by 2*aY per
				// frame; the group moves only while vY still points back toward the limit, and
				// snaps onto the limit when it gets there.
				vY = vY + aY;
				if((vY > 0 && finishUp) 
						|| vY < 0 && finishBottom){

					setPosition(getX(), getY() +vY); 

					if(finishBottom && getY() <= 0){
						setPosition(getX(),0); 
						finishBottom = false;
					}

					if(finishUp && getY() + getHeight() >= anchorY){
						finishUp = false;
						setPosition(getX(), anchorY - getHeight() );
					}

				}
			}
		}
		
		// Consumes the release flag. Inside the limits the list starts coasting down; at a limit
		// the rebound set by move carries on.
		if(screen.isUp){
			screen.isUp = false;
			if(finishBottom == false && finishUp == false){
				initv_a();
			}
		}
	}

	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		AssetsMoreGame.instance.fonts.defaultNormal
		.draw(batch, "MORE GAMES", 0, 0);
	}

	public void setAnchor(float x, float y){
		anchorX = x;
		anchorY = y;
	}

	/**
	 * Pulled down too far, the top is clamped at anchorY - distance; pushed up too far, the bottom
	 * is clamped at distance.
	 */
	public void move(float v_Y){

		// Display moving down
		if(v_Y < 0){
			if(this.getY() + this.getHeight() + v_Y >= anchorY - distance){
				setPosition(getX(), getY() + v_Y);
				finishBottom = false;
				finishUp = false;
			} else{
				setPosition(getX(), anchorY - distance - this.getHeight());
				finishUp = true;
				vY = 3;
				aY = -0.025f;
			}
		}

		// Display moving up
		if(v_Y > 0){
			if(this.getY() + v_Y <= distance){
				setPosition(getX(), getY() + v_Y);
				finishBottom = false;
				finishUp = false;
			} else {
				setPosition(getX(), distance);
				finishBottom = true;
				vY = -3;
				aY = 0.025f;
			}
		}

	}
	
	private void initv_a(){
		vY = -2.75f;
		aY = 0.05f;	
	}
	
	/**
	 * Moves only if the list still spans 0 to anchorY afterwards, so coasting stops rather than
	 * opening a gap.
	 */
	public void moveFree( float delta){
		if(getY() + delta <= 0 
				&& getY() + getHeight() + delta >= anchorY){
			setPosition(getX(), getY() + delta);
		}
	}




	public class ImageGame extends Actor {

		public int rank;
		public TextureRegion textureDisplay;
		public String link;

		public ImageGame(TextureRegion region, String l, int rank) {
			this.textureDisplay = region;
			this.link = l;
			this.setSize(WIDTH, HEIGHT);
			this.setBounds(0, 0, getWidth(), getHeight());
			this.rank = rank;
			addListener(new InputListener() {

				// Returning true makes scene2d deliver the matching touchUp to this tile.
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// Clearing the flag lets one tap open only one link.
					if(screen.isChoose){
						screen.isChoose = false;
						Gdx.net.openURI(link);
					}
				}
			});
		}


		@Override
		public void act(float delta) {
			super.act(delta);
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			super.draw(batch, parentAlpha);
			batch.draw(textureDisplay, 5, getY(), getWidth(), getHeight());
		}

	}


}

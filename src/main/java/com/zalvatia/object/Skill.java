/*
 * Runs one flying attack projectile, for a boss or a dragon, through three states. setState(MOVE,
 * x, y) shows the sprite at (x, y) and picks a leftward speed and a random stopping x. act then
 * moves it each frame until it reaches that x. FIX hides it, shows a flame at the same spot and
 * takes health off the tower once. After just over a second, act returns it to WAIT, where both
 * sprites are hidden.
 */
package com.zalvatia.object;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zalvatia.dragon.Assets;
import com.zalvatia.dragon.DragonGame;
import com.zalvatia.dragon.screen.GameScreen;
import com.zalvatia.object_base.AnimatedSprite;

public class Skill extends Actor{
	public enum Type{
		BOSS,DRAGON
	}
	public enum State{
		WAIT,MOVE,FIX
	}
	DragonGame game;
	GameScreen screen;
	public Type type;
	public State state;
	int dragonType;
	AnimatedSprite skillSpr;
	AnimatedSprite effectFire;
	/**
	 * Speeds are pixels per act call, not per second, because act adds them without using delta.
	 */
	float targetX,speedX,speedY;
	private static final float TIME_DELAY_FIX = 1;
	private float timeFix;
	public Skill(DragonGame g,GameScreen s,Type pType,int dType) {
		this.game = g;
		this.screen = s;
		type = pType;
		dragonType = dType;
		switch (type) {
		case BOSS:
			skillSpr = new AnimatedSprite(0.1f, Assets.instance.assetEffect.skillBoss, 4, 2);
			break;
		case DRAGON:
			skillSpr = new AnimatedSprite(0.1f, Assets.instance.assetEffect.skillDragon, 4, 2);
			break;
		}
		skillSpr.setVisible(false);
		effectFire = new AnimatedSprite(0.1f, Assets.instance.assetTower.effectFlame, 4, 1);
		effectFire.setVisible(false);
		setState(State.WAIT, 0, 0);
	}
	
	@Override
	public void act(float delta) {
		skillSpr.act(delta);
		effectFire.act(delta);
		switch (state) {
		case MOVE:
			skillSpr.setPosition(skillSpr.getX() + speedX, skillSpr.getY() + speedY);
			// Only x decides arrival; the vertical drift simply carries on until then.
			if(skillSpr.getX() <= targetX)
				setState(State.FIX, 0, 0);
			break;
		case FIX:
			// timeFix is cleared only on this expiry. FIX therefore lasts until more than
			// TIME_DELAY_FIX seconds of delta have built up.
			if(timeFix > TIME_DELAY_FIX){
				timeFix = 0;
				setState(State.WAIT, 0, 0);
			}else{
				timeFix += delta;
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		skillSpr.draw(batch, parentAlpha);
		effectFire.draw(batch, parentAlpha);
	}
	
	public void setState(State pstate,float x,float y){
		state =pstate;
		switch (state) {
		case WAIT:
			skillSpr.setVisible(false);
			effectFire.setVisible(false);
			break;
		case MOVE:
			game.playSound(Assets.instance.music.SKILL_DRAGON_FLY);
			skillSpr.setVisible(true);
			skillSpr.animated(true);
			skillSpr.setPosition(x, y);
			
			effectFire.setVisible(false);
			// The stopping x is a multiple of 10 from 0 to 90.
			targetX = DragonGame.random.nextInt(10) * 10;
			if(type == Type.BOSS){
				speedX = -2f;
			}else
				speedX = -1.5f;
			// Vertical drift steers away from the edges. Above 400 the projectile falls at 1.5,
			// above 300 up to 400 it falls at 1, and below 80 it rises at 1; y 350, for example,
			// gives -1. Otherwise it drifts up or down by 0, 0.1, 0.2, 0.3 or 0.4.
			if(y > 400){
				speedY = -1.5f;
			}else if(y > 300){
				speedY = -1;
			}else if(y < 80){
				speedY = 1;
			}else
				speedY = (DragonGame.random.nextBoolean() ? 1 : -1)*DragonGame.random.nextInt(5)/10f;
			break;
		case FIX:
			game.playSound(Assets.instance.music.SKILL_DRAGON_EXPLOSION);
			skillSpr.setVisible(false);
			effectFire.setVisible(true);
			effectFire.animated(true);
			effectFire.setPosition(skillSpr.getX(), skillSpr.getY());
			// Runs once on each entry into FIX, so each flight hurts the tower once.
			subLifeTower();
			break;
		}
	}
	
	private void subLifeTower(){
		// The egg dragon does no damage; other types leave the tower untouched.
		switch (dragonType) {
		case Dragon.DRAGON_M_0:
		case Dragon.DRAGON_M_1:
			screen.setLifeTower(-Dragon.ATTACK_M);
			break;
		case Dragon.DRAGON_L_0:
		case Dragon.DRAGON_L_1:
			screen.setLifeTower(-Dragon.ATTACK_L);
			break;
		case Dragon.DRAGON_TINY:
			screen.setLifeTower(-Dragon.ATTACK_TINY);
			break;
		case Dragon.DRAGON_EGG:
			screen.setLifeTower(0);
			break;
		case Dragon.DRAGON_BOSS:
			screen.setLifeTower(-Dragon.ATTACK_BOSS);
			break;
		case Dragon.DRAGON_SP:
			screen.setLifeTower(-Dragon.ATTACK_SP);
			break;
		}
	}
}

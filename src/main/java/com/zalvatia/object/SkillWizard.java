/*
 * Casts an ice spell on a timer once the wizard upgrade is active. setType picks the cooldown for
 * _1, _2 and _3 (5, 4 and 3.5 seconds) or hides everything for _0. act works only while the game
 * screen is PLAYING: it counts time up to the cooldown, then calls actionSkill to freeze one
 * eligible dragon. A successful cast replays the wizard animation, which stops looping once it
 * reaches frame 3.
 */
package com.zalvatia.object;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.zalvatia.dragon.Assets;
import com.zalvatia.dragon.DragonGame;
import com.zalvatia.dragon.screen.GameScreen;
import com.zalvatia.object_base.AnimatedSprite;

import java.util.Vector;

public class SkillWizard extends Group{
	public static final int _0 = -1;//empty
	public static final int _1 = 0;
	public static final int _2 = 1;
	public static final int _3 = 2;
	/**
	 * TIME is the cooldown chosen by setType. time counts up towards it and is not reset when the
	 * type changes.
	 */
	public float TIME,time;
	
	DragonGame game;
	GameScreen screen;
	int type;
	AnimatedSprite psSpr;
	Vector<AnimatedSprite> vtskill;
	public SkillWizard(DragonGame g,GameScreen sr) {
		this.game = g;
		this.screen = sr;
		
		psSpr = new AnimatedSprite(0.12f, Assets.instance.assetTower.wizardIce, 4, 1);
		psSpr.setPosition(130, 280);
		vtskill = new Vector<AnimatedSprite>();
		for(int i = 0;i < 5;i++){
			AnimatedSprite skill = new AnimatedSprite(1, Assets.instance.assetEffect.effectIce, 6, 1);
			vtskill.add(skill);
		}
		setType(_0);
	}
	
	@Override
	public void act(float delta) {
		// Returning here also pauses the sprites and the cooldown whenever the game is not
		// playing.
		if(screen.state != GameScreen.State.PLAYING){
			return;
		}
		psSpr.act(delta);
		if(psSpr.getKeyFrameIndex() == 3){
			if(psSpr.isVisible())psSpr.setLoop(false);
		}
		for (AnimatedSprite skill : vtskill) {
			skill.act(delta);
		}
		super.act(delta);
		if(type != _0){
			if(time < TIME){
				time+=delta;
			}else{
				time = 0;
				// The sound plays on every expiry, whether or not actionSkill found a dragon to
				// freeze.
				actionSkill();
				game.playSound(Assets.instance.music.SKILL_WIZARD_ICE);
			}
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		psSpr.draw(batch, parentAlpha);
	}

	public void setType(int pType){
		type = pType;
		switch (type) {
		case _0:
			psSpr.setVisible(false);
			for (AnimatedSprite skill : vtskill) {
				skill.setVisible(false);
			}
			TIME = 0;
			break;
		case _1:
			psSpr.setVisible(true);
			TIME = 5;
			break;
		case _2:
			psSpr.setVisible(true);
			TIME = 4;
			break;
		case _3:
			psSpr.setVisible(true);
			TIME = 3.5f;
			break;
		}
	
	}
	
	/**
	 * Moves up one level and keeps game.levelWizard in step; Shop reads that counter for the
	 * wizard's price. Past _3 no case matches, so TIME keeps its last value.
	 */
	public void addType(){
		setType(type + 1);
		game.levelWizard++;
	}
	
	public int getType(){
		return type;
	}
	
	/**
	 * The five ice sprites become children only here. Before this call the group draws only the
	 * wizard sprite.
	 */
	public void addStage(Stage stage){
		stage.addActor(this);
		for (AnimatedSprite skill : vtskill) {
			this.addActor(skill);
		}
	}
	
	// freezes the first flying dragon that is not already iced (egg and boss dragons are immune)
	public void actionSkill(){
		for (Dragon dg : screen.vtDg) {
			if(dg.type != Dragon.DRAGON_BOSS && dg.type != Dragon.DRAGON_EGG && dg.state == Dragon.MOVE && !dg.getIce()){
				dg.setIce(true);
				psSpr.animated(true);
				break;
			}
		}
	}
}

/*
 * Draws the tower with one of three frames, chosen by game.levelTower. While playing above level
 * 3, it repairs the tower once a second by 15, 30 or 45 life for build tiers 1 to 3. The
 * constructor also makes three looping sprites, a builder and a skill wizard; none of them reach
 * the stage until addStage is called. setPositionLB moves the sprites to suit the current tower
 * frame.
 */
package com.zalvatia.object;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.zalvatia.dragon.Assets;
import com.zalvatia.dragon.DragonGame;
import com.zalvatia.dragon.screen.GameScreen;
import com.zalvatia.object_base.AnimatedSprite;

import java.util.ArrayList;

public class Tower extends Actor {

	DragonGame game;
	GameScreen screen;

	Animation<TextureRegion> tower;
	float x;
	float y;
	private float scale = 1;
	Builder builder;
	public SkillWizard skillWizard;
	public final static int SIMPLE =0;
	public final static int NORMAL =1;
	public final static int SPECIAL=2;
	private int buildTower;
	private float time;
	

	public Tower(DragonGame game, GameScreen screen) {
		this.game = game;
		this.screen = screen;
		// Splits the region into three equal columns in a single row. The outer loop runs once
		// because only row 0 exists.
		TextureRegion[][] tmp = Assets.instance.assetTower.tower.split(Assets.instance.assetTower.tower.getRegionWidth() / 3,
				Assets.instance.assetTower.tower.getRegionHeight());

		TextureRegion[] g = new TextureRegion[3];
		int index = 0;
		for (int i = 0; i < 1; i++) {
			for (int j = 0; j < 3; j++) {
				g[index++] = tmp[i][j];
			}
		}

		// With a frame duration of 1, the state times 0, 1 and 2 used in draw map exactly to
		// frames 0, 1 and 2.
		tower = new Animation<TextureRegion>(1, g);
		x = 0;
		y = 85;
		initLB();
		builder = new Builder(game,screen);
		skillWizard = new SkillWizard(game, screen);
	}
	private ArrayList<AnimatedSprite > vtLb;
	private void initLB() {
		vtLb = new ArrayList<AnimatedSprite>();
		for (int i=0 ;i<3;i++){
			AnimatedSprite lbSpr = new  AnimatedSprite(0.15f, Assets.instance.assetTower.lb, 3, 1);
			lbSpr.animatedDragon(true);
			vtLb.add(lbSpr);
		}
		vtLb.get(0).setPosition(22, 280);
		vtLb.get(1).setPosition(48,240);
		vtLb.get(2).setPosition(75,300);
	}
	public void addStage (Stage stage){
		stage.addActor(this);
		builder.addStage(stage);
		skillWizard.addStage(stage);
		for (AnimatedSprite lb : vtLb){
			stage.addActor(lb);
		}
	}
	public void setBuildTower (int levels) {
		builder.setVisible(true);
		// The tier is added to, not replaced. act only heals for totals 1 to 3, so a total above 3
		// matches no case and stops healing.
		this.buildTower += levels;
		game.levelBuild++;
	}
	public int getBuildTower () {
		return this.buildTower;
	}
    @Override
    public void act(float delta) {
        super.act(delta);
        if(screen.state == GameScreen.State.PLAYING  && game.lifeTower <=game.MAX_LIFE_TOWER && game .level > 3 ) {
	        switch (buildTower) {
			case SIMPLE:
				break;
			case NORMAL:
				// time grows only while it is not above 1, and the frame that heals adds no delta.
				// With 0.5-second frames, time goes 0.5, 1.0, 1.5, and the heal fires on the
				// fourth frame because 1.0 is not above 1.
				if(time > 1){
					time =0;
					screen.setLifeTower(15);
					game.playSound(Assets.instance.music.TOWER_REPAIR);
				}else{
					time += delta;
				}
				break;
			case SPECIAL:
				if(time > 1){
					time =0;
					screen.setLifeTower(30);
					game.playSound(Assets.instance.music.TOWER_REPAIR);
				}else{
					time += delta;
				}
				break;
	        case 3:
				if(time > 1){
					time =0;
					screen.setLifeTower(45);
					game.playSound(Assets.instance.music.TOWER_REPAIR);
				}else{
					time += delta;
				}
				break;
	        }

        }
        	
        for (AnimatedSprite lb : vtLb){
        	lb.act(delta);
        }
    }
    public void setPositionLB(){
        // The positions for level 0 are set in initLB. Any other levelTower value leaves the
        // sprites where they are.
        switch (game.levelTower) {
		case 1:
			vtLb.get(0).setPosition(34, 280);
			vtLb.get(1).setPosition(60,240);
			vtLb.get(2).setPosition(87,300);
			break;
		case 2:
			vtLb.get(0).setPosition(72, 280);
			vtLb.get(1).setPosition(98,240);
			vtLb.get(2).setPosition(125,300);
			break;
		}
    }
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// Every case uses frame 0's width and height, which the equal split makes match all three
		// frames. A levelTower outside 0 to 2 draws no tower.
		switch (game.levelTower) {
		case 0:
			batch.draw(tower.getKeyFrame(0), x, y, scale * tower.getKeyFrame(0).getRegionWidth(),
					scale * tower.getKeyFrame(0).getRegionHeight());
			break;

		case 1:
			batch.draw(tower.getKeyFrame(1), x, y, scale * tower.getKeyFrame(0).getRegionWidth(),
					scale * tower.getKeyFrame(0).getRegionHeight());
			break;
			
		case 2:
			batch.draw(tower.getKeyFrame(2), x, y, scale * tower.getKeyFrame(0).getRegionWidth(),
					scale * tower.getKeyFrame(0).getRegionHeight());
			break;
		}
	}

}

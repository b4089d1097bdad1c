/*
 * Builds a two-state image button for one of the game's action types and runs that action on
 * click. The constructor picks an atlas image by type and splits it into left and right halves for
 * the up and down looks. The click listener spends game.score on upgrades, repairs the tower,
 * toggles music or sound, or changes screen or pause state. Upgrade prices come from cost arrays
 * indexed by the current level stored on the game, and each purchase plays a success or fail
 * sound.
 */
package com.zalvatia.object;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.zalvatia.dragon.Assets;
import com.zalvatia.dragon.ConstantDragon;
import com.zalvatia.dragon.DragonGame;
import com.zalvatia.dragon.screen.DragonScreen;
import com.zalvatia.dragon.screen.GameScreen;

public class ButtonDG extends Button implements ConstantDragon {

	int index;

	DragonGame game;
	DragonScreen screen;
	
	public int type;
	
	/**
	 * Half the atlas image width, because each image holds the up and down frames side by side.
	 */
	int width;
	int height;

	public ButtonDG(final DragonGame game, final DragonScreen screen, final int type) {
		this.game = game;
		this.screen = screen;
		this.type = type;
		
		Button.ButtonStyle buttonStyle = new Button.ButtonStyle();

		TextureAtlas.AtlasRegion atlas = null;
		
		switch (this.type) {
		case BUILD:
			atlas = Assets.instance.assetButton.builderUp;
			break;
		case BOW:
			atlas = Assets.instance.assetButton.crossbowUp;
			break;
		case ICE_WIZARD:
			atlas = Assets.instance.assetButton.iceWizardUp;
			break;
		case 3:
			atlas = Assets.instance.assetButton.increaseArrows;
			break;
		case REPAIR:
			atlas = Assets.instance.assetButton.instantRepair;
			break;
		case TOWER:
			atlas = Assets.instance.assetButton.towerUp;
			break;
		case STRENG:
			atlas = Assets.instance.assetButton.strengUp;
			break;
		case MUSIC:
			atlas = Assets.instance.assetButton.music;
			break;
		case SOUND:
			atlas = Assets.instance.assetButton.sound;
			break;
			
		case NEXT:
			atlas = Assets.instance.assetButton.next;
			break;
		case REPLAY:
			atlas = Assets.instance.assetButton.replay;
			break;
		case PAUSE:
			atlas = Assets.instance.assetButton.pause;
			break;
		case QUIT:
			atlas = Assets.instance.assetButton.quit;
			break;
		case RESUME:
			atlas = Assets.instance.assetButton.resume;
			break;
		case BACK_MENU:
			atlas = Assets.instance.assetButton.next;
			break;
		default:
			break;
		}
		// For example, a 200x60 image gives two 100x60 frames, with the left one as up and the
		// right one as down.
		width = atlas.getRegionWidth() / 2;
		height = atlas.getRegionHeight();
		TextureRegion[][] tmp = atlas.split(width, 
				height);
		
		// BACK_MENU reuses the next image mirrored; split returns new regions, so the shared atlas
		// image is not flipped.
		if(type == BACK_MENU){ //Next Reverse
			tmp[0][0].flip(true, false);
			tmp[0][1].flip(true, false);
		}
		
		TextureRegion[] region = new TextureRegion[2];
		for (int i = 0; i < 2; i++)
			region[i] = tmp[0][i];

		buttonStyle.up = new TextureRegionDrawable(region[0]);
		buttonStyle.down = new TextureRegionDrawable(region[1]);
		setStyle(buttonStyle);	
		
		// MUSIC and SOUND act as toggles whose checked look is the pressed frame.
		if(type == MUSIC || type == SOUND) 
			buttonStyle.checked = new TextureRegionDrawable(region[1]);

		// Sizes the actor to one frame so the touch area matches the drawn image.
		setBounds(getX(), getY(), width, height);
		
		addListenerBT();
	}

	private void addListenerBT() {
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The type is fixed at construction, so each button runs one branch. The upgrade
				// branches and NEXT cast screen to GameScreen, so those types work only on a
				// GameScreen.
				switch (type) {
				
				case BUILD:
					// Builder upgrades need the top tower, levelTower 2 ("Tower upto lv 3"), and
					// stop at levelBuild 3; the price is read at the current builder level.
					if(game.levelTower >= 2){
						// levelBuild < 3 is checked before costBuilder is indexed, so only indexes
						// 0 to 2 are read.
						if(game.levelBuild < 3 && game.score >= costBuilder[game.levelBuild]){
							game.playSound(Assets.instance.music.UPGRADE_SUCCESS);
							
							game.score -= costBuilder[game.levelBuild];
							((GameScreen)screen).upLevelBuilder(1);
						}
						else
							game.playSound(Assets.instance.music.UPGRADE_FAIL);
					}
					else 
						game.playSound(Assets.instance.music.UPGRADE_FAIL);		
					break;
					
				case BOW:
					// Crossbow upgrades stop at levelBow 4.
					if(game.levelBow < 4 && game.score >= costBow[game.levelBow]){
						game.score -= costBow[game.levelBow];
						((GameScreen)screen).addLevelBow();
						
						((GameScreen)screen).setBundle(5);
						game.playSound(Assets.instance.music.UPGRADE_SUCCESS);
					}
					else
						game.playSound(Assets.instance.music.UPGRADE_FAIL);
					break;
					
				case ICE_WIZARD:
					// Ice wizard upgrades stop at levelWizard 3.
					if(game.levelWizard < 3 && game.score >= costIceWizard[game.levelWizard]){
						game.score -= costIceWizard[game.levelWizard];
						((GameScreen)screen).addLevelSkillWizard();
						
						game.playSound(Assets.instance.music.UPGRADE_SUCCESS);
					}
					else
						game.playSound(Assets.instance.music.UPGRADE_FAIL);
					break;
					
				case 3:
					// Buys at the fixed price costArrows[0] with no level cap, then calls
					// setBundle(5), the same call a bow upgrade makes.
					if(game.score >= costArrows[0]){
						game.playSound(Assets.instance.music.UPGRADE_SUCCESS);
						
						game.score -= costArrows[0];
						((GameScreen)screen).setBundle(5);
					}
					else
						game.playSound(Assets.instance.music.UPGRADE_FAIL);
					break;
					
				case REPAIR:
					if(game.score >= costRepair[0]){
						// A tower already at full life refuses the repair without charging.
						if(game.lifeTower < game.MAX_LIFE_TOWER){
							game.score -= costRepair[0];
							// Adds 500 life capped at MAX_LIFE_TOWER. For example, life 1800 with
							// a maximum of 2000 becomes 2000, not 2300.
							game.lifeTower = (game.lifeTower + 500 <= game.MAX_LIFE_TOWER) ? (game.lifeTower + 500) : game.MAX_LIFE_TOWER;
							game.playSound(Assets.instance.music.UPGRADE_SUCCESS);	
						}
						else
							game.playSound(Assets.instance.music.UPGRADE_FAIL);
					}
					else
						game.playSound(Assets.instance.music.UPGRADE_FAIL);
					break;
					
				case TOWER:
					// The price check comes before the cap check, so at levelTower 2 costTower[2]
					// is still read before the upgrade is refused.
					if(game.score >= costTower[game.levelTower]){
						if(game.levelTower < 2){
							game.score -= costTower[game.levelTower];
							((GameScreen)screen).addLevelTower();
							
							// Life is refilled to the per-level maximum, and the cap below is set
							// to the same table entry.
							game.lifeTower = MAX_LIFE_TOWER_FIX[game.levelTower];
							((GameScreen)screen).tower.setPositionLB();
							
							game.MAX_LIFE_TOWER = MAX_LIFE_TOWER_FIX[game.levelTower];
							game.playSound(Assets.instance.music.UPGRADE_SUCCESS);
						}
						else
							game.playSound(Assets.instance.music.UPGRADE_FAIL);
					}
					else
						game.playSound(Assets.instance.music.UPGRADE_FAIL);
					
					break;
					
				case MUSIC:
					game.playSound(Assets.instance.music.BUTTON_CLICK);
					// Turning music off pauses the menu track; turning it on plays it again.
					game.isMusic = !game.isMusic;
					if(!game.isMusic)
						Assets.instance.music.MENU.pause();
					else
						game.playMusic(Assets.instance.music.MENU);
					break;

				case SOUND:
					game.playSound(Assets.instance.music.BUTTON_CLICK);
					game.isSound = !game.isSound;
					break;
					
				case NEXT:
					((GameScreen)screen).setState(GameScreen.State.PLAYING, true);
					game.playSound(Assets.instance.music.BUTTON_CLICK);
					break;
					
				case REPLAY:
					game.playSound(Assets.instance.music.BUTTON_CLICK);
					game.setStateScreen(DragonGame.GAME);
					break;
					
				case PAUSE:
					game.playSound(Assets.instance.music.BUTTON_CLICK);
					game.pause();
					break;
					
				case QUIT:
					game.playSound(Assets.instance.music.BUTTON_CLICK);
					game.setStateScreen(DragonGame.MENU);
					break;
					
				case RESUME:
					game.playSound(Assets.instance.music.BUTTON_CLICK);
					game.resume();
					break;
					
				// Same action as QUIT; the only difference is that it shows the mirrored next
				// image.
				case BACK_MENU:
					game.playSound(Assets.instance.music.BUTTON_CLICK);
					game.setStateScreen(DragonGame.MENU);
					break;
				default:
					break;
				}
				
			}
		});
	}

	public void setIndex(int i){
		this.index = i;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}
}

/*
 * Draws the status strip: the bar texture, then any children, then five values on one baseline at
 * y 35. The values are tower life, bundle, score, dragons hunted against the level target, and
 * game level. All of them are read from the game and screen at draw time, so nothing has to push
 * updates to this bar.
 */
package com.zalvatia.object;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.zalvatia.dragon.Assets;
import com.zalvatia.dragon.DragonGame;
import com.zalvatia.dragon.screen.GameScreen;

public class StatusBar extends Group{
	TextureRegion region;
	DragonGame game;
	GameScreen screen;
	public StatusBar(DragonGame g, GameScreen s) {
		this.game= g;
		this.screen = s;
		region = Assets.instance.assetBoard.statusBar;
	}

	public void addStage(Stage stage) {
		stage.addActor(this);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		float y = 35;
		batch.draw(region, -30, 0);
		// Children are drawn after the background and before the text, so the text stays on top of
		// them.
		super.draw(batch, parentAlpha);
		Assets.instance.assetFonts.defaultNormal.draw(batch, game.lifeTower+ "", 80, y);
		// While levelBow is 0 the field shows "N/A" and screen.getBundle() is not called.
		String bundle = game.levelBow == 0?"N/A":screen.getBundle()+"";
		Assets.instance.assetFonts.defaultNormal.draw(batch,bundle,255,y);
		Assets.instance.assetFonts.defaultNormal.draw(batch, game.score+ "", 390, y);
		Assets.instance.assetFonts.defaultNormal.draw(batch, screen.dragonHunted + "/" + screen.level.getTargetLevel(), 560 , y);
		Assets.instance.assetFonts.defaultNormal.draw(batch, game.level + "", 700, y);
	}

}

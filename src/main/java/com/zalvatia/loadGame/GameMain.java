package com.zalvatia.loadGame;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.zalvatia.dragon.DragonGame;
import com.zalvatia.resource.AssetsMoreGame;

/**
 * This game's own tile on the load screen. It shows whether the assets are still loading, and a
 * tap on it once they are ready opens the menu.
 */
public class GameMain extends Actor {
	DragonGame game;
	LoadScreen screen;
	TextureRegion region;

	public GameMain(DragonGame g, LoadScreen s, TextureRegion r) {
		this.game = g;
		this.screen = s;
		this.region = r;
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// As on GameIntro's tiles, only a touch LoadScreen marked as a tap counts.
				if(screen.isChoose && screen.type == LoadScreen.READY){
					screen.isChoose = false;
					game.setStateScreen(DragonGame.MENU);
				}
			}
		});
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		batch.draw(region, getX(), getY(), getWidth(), getHeight());
		AssetsMoreGame.instance.fonts.defaultBig.draw(batch,
				screen.type == LoadScreen.READY ? "PLAY" : "LOADING...", getX() + 20, getY() + 60);
	}
}

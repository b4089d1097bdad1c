/*
 * Loading screen that plays a nine-frame splash animation while the AssetManager loads. show
 * queues the assets. Each render advances the loading, and once loading completes it initializes
 * Assets, builds the dialogs and switches to MENU.
 */
package com.zalvatia.dragon.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.zalvatia.dragon.Assets;
import com.zalvatia.dragon.DragonGame;

public class Splash extends DragonScreen {
	/**
	 * Owned by this screen and disposed in hide.
	 */
	Stage stage = new Stage();
	AnimatedSplash splashSpr;
	/**
	 * Index into splash, from 0 to 8.
	 */
	int curTile;
	float time;
	private final static float TIME_DURATION = 0.15f;

	public Splash(DragonGame game) {
		super(game);
		// 800x480 virtual area stretched to the window; AnimatedSplash centres on (400, 240).
		stage.setViewport(new StretchViewport(800, 480));
		stage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
		splashSpr = new AnimatedSplash();
		stage.addActor(splashSpr);
	}

	@Override
	public void render(float deltaTime) {
		// update returns true once every queued asset is loaded; init runs before initDialog and
		// the menu switch. The rest of this frame still draws.
		if (game.manager.update()) {
			Assets.instance.init();
			game.initDialog();
			game.setStateScreen(DragonGame.MENU);
		}
		
		// advance the splash animation one frame per TIME_DURATION, stopping at the last tile
		if (time > TIME_DURATION) {
			// The frame that passes the threshold resets time without adding deltaTime, so each
			// tile shows a little longer than 0.15 s.
			time = 0;
			if (curTile<8)
				++curTile;
		}else{
			time += deltaTime;	
		}
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act();
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		Assets.instance.loadAssets(game.manager);
	}

	@Override
	public void hide() {
		stage.dispose();
		// All nine regions share one sheet texture, so disposing tile 0's texture frees the whole
		// sheet.
		splashSpr.splash[0].getTexture().dispose();
	}

	@Override
	public void pause() {

	}

	public class AnimatedSplash extends Actor {
		TextureRegion[] splash = new TextureRegion[9];

		public AnimatedSplash() {
			// The sheet is cut into 320x120 tiles and read row by row into index i*3+j; for
			// example, row 1, column 2 becomes index 5.
			TextureRegion[][] tiles = TextureRegion.split(new Texture(
					Gdx.files.internal("data/splash.png")), 320, 120);
			for (int i = 0; i < 3; i++) {
				for (int j = 0; j < 3; j++) {
					splash[i * 3 + j] = tiles[i][j];
				}
			}
		}

		@Override
		public void act(float delta) {
			super.act(delta);
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			super.draw(batch, parentAlpha);
			// Centred: 400 - 320/2 = 240 and 240 - 120/2 = 180.
			batch.draw(splash[curTile], 400 - splash[curTile].getRegionWidth() / 2,
					240 - splash[curTile].getRegionHeight() / 2);
		}
	}
}

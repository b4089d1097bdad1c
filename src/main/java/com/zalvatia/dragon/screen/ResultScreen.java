/*
 * Builds a board centred on the 800x480 viewport, with two yellow labels and, below them, replay
 * and menu buttons; after that it only acts and draws the stage. The labels read game.score and
 * game.level once, in the constructor, so they show the values from the moment the screen is
 * built. The stage alone takes input, and hide disposes it.
 */
package com.zalvatia.dragon.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.zalvatia.dragon.Assets;
import com.zalvatia.dragon.ConstantDragon;
import com.zalvatia.dragon.DragonGame;
import com.zalvatia.object.ButtonDG;

/**
 * Shown once the tower falls: the final score and level, with replay and back to the menu.
 */
public class ResultScreen extends DragonScreen implements ConstantDragon {
	Stage stage;
	Label lbScore, lbLevel;

	public ResultScreen(DragonGame game) {
		super(game);
		stage = new Stage(new StretchViewport(VIEWPORT_WIDTH, VIEWPORT_HEIGHT));
		Image board = new Image(Assets.instance.assetBoard.resultBoard);
		// Centring: a board 500 wide would sit at x 150, since 400 - 250 = 150.
		board.setPosition(400 - board.getWidth() / 2, 240 - board.getHeight() / 2);
		stage.addActor(board);

		Label.LabelStyle lbstyle = new Label.LabelStyle(Assets.instance.assetFonts.font1Big, Color.YELLOW);
		// The text is fixed here; render never changes it.
		lbScore = new Label("Score: " + game.score, lbstyle);
		lbScore.setPosition(board.getX() + 40, board.getTop() - 90);
		stage.addActor(lbScore);
		lbLevel = new Label("Level: " + game.level, lbstyle);
		lbLevel.setPosition(board.getX() + 40, board.getTop() - 150);
		stage.addActor(lbLevel);

		ButtonDG replayBT = new ButtonDG(game, this, REPLAY);
		replayBT.setPosition(board.getX() + 40, board.getY() + 20);
		stage.addActor(replayBT);
		ButtonDG menuBT = new ButtonDG(game, this, BACK_MENU);
		// Mirrors the replay button: 40 in from the board's right edge, on the same line.
		menuBT.setPosition(board.getRight() - 40 - menuBT.getWidth(), board.getY() + 20);
		stage.addActor(menuBT);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void hide() {
		stage.dispose();
	}

	@Override
	public void pause() {
	}
}

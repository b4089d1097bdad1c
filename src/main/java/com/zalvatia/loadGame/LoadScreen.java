/*
 * Shows a "more games" panel while the asset manager loads the game's assets in the background.
 * Raw touches are scaled to an 800x480 virtual space and stored as public flags: isDown, isMove,
 * isUp and isChoose. GameIntro and its tiles read these flags in their act. On each frame, render
 * first passes the drag delta to gameIntro.move, then polls loading, then runs the stage. show
 * queues the Assets load; once manager.update reports completion, the assets and dialog are
 * initialised and type becomes READY.
 */
package com.zalvatia.loadGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.zalvatia.dragon.Assets;
import com.zalvatia.dragon.DragonGame;
import com.zalvatia.resource.AssetsMoreGame;

public class LoadScreen implements Screen, InputProcessor{
	DragonGame game;
	Stage stage = new Stage();
	public GameIntro gameIntro;
	public GameMain gameMain;
	public int viewportWidth, viewportHeight;
	public int type;
	public static final int LOADING = 0;
	public static final int READY = 1;
	private float rateX, rateY;
	public static final byte LANDSCAPE = 0;
	public static final byte ORIENTED = 2;
	public float pointerX, pointerY;
	public float beforeX;
	public float beforeY;
	public boolean isMove;
	public boolean isDown;
	public boolean isUp;
	public boolean isChoose;
	float downX, downY;
	public byte styleDisplay;
	Label lbMoreGame;
	public LoadScreen(final DragonGame game) {
		this.game = game;
		setInputProcessorGame();

		// These ratios map device pixels to the 800x480 space. On a 1600-wide screen rateX is 0.5,
		// so screenX 1000 becomes 500. Y is flipped so that the top edge maps to 480.
		rateX = 800f/Gdx.graphics.getWidth();
		rateY = 480f/Gdx.graphics.getHeight();

		AssetsMoreGame.instance.loadAssets(game.manager);
		AssetsMoreGame.instance.init();
		setCamera(800, 480);
	}
	/**
	 * This screen is first in the multiplexer, so it records every touch before the stage sees it.
	 */
	public void setInputProcessorGame(){
		InputMultiplexer im = new InputMultiplexer();
		im.addProcessor(this);
		im.addProcessor(stage);
		Gdx.input.setInputProcessor(im);
	}
	public void setCamera(int width, int height){
		this.viewportWidth = width;
		this.viewportHeight = height;
		this.stage.setViewport(new StretchViewport(width, height));
		this.stage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);

		// With 800x480 this is LANDSCAPE: gameMain gets width 800 - 400 - 5 = 395, x = 795 - 395 =
		// 400 and y = 480 - 480 + 5 = 5, to the right of the list.
		if(viewportWidth > viewportHeight){
			styleDisplay = LANDSCAPE;
		} else {
			styleDisplay = ORIENTED;
		}

		// gameIntro has to exist first, because gameMain's layout and the label read its width and
		// anchor.
		initInfoGame();

		gameMain = new GameMain(game, this, AssetsMoreGame.instance.assetGameMore.game1);
		stage.addActor(gameMain);

		switch (styleDisplay) {
		case LANDSCAPE:
			gameMain.setSize(800 - gameIntro.getWidth() - 5 ,
					470);
			gameMain.setPosition( 795- gameMain.getWidth() ,  
					480 -gameIntro.anchorY  + 5);
			break;
		case ORIENTED:
			gameMain.setSize(800, 240);
			gameMain.setPosition( 0, gameIntro.anchorY);
			break;
		default:
			break;
		}

		initLb();
	}
	private void initLb(){
		Label.LabelStyle lbstyle = new Label.LabelStyle(AssetsMoreGame.instance.fonts.font1Small, Color.YELLOW);
		lbMoreGame = new Label("MORE GAMES", lbstyle);
		lbMoreGame.setBounds(0,0, gameIntro.getWidth(), 30);
		lbMoreGame.setWrap(true);
		lbMoreGame.setAlignment(1,1);
		lbMoreGame.setPosition(gameIntro.getX() + gameIntro.getWidth()/2 - lbMoreGame.getWidth()/2
				, gameIntro.anchorY - lbMoreGame.getHeight());
		stage.addActor(lbMoreGame);
	}
	/**
	 * The anchor and size are set before any tile is added, because addListGame and the tile
	 * constructor depend on them. Six tiles are added.
	 */
	private void initInfoGame(){
		gameIntro = new GameIntro(game, this);
		stage.addActor(gameIntro);
		gameIntro.setAnchor(0, 480);
		gameIntro.setFixSize(400, 150);
		gameIntro.addListGame(AssetsMoreGame.instance.assetGameMore.game1, "https://play.google.com/store/apps/developer?id=Example+Studio");
		gameIntro.addListGame(AssetsMoreGame.instance.assetGameMore.game2, "https://play.google.com/store/apps/developer?id=Example+Studio");
		gameIntro.addListGame(AssetsMoreGame.instance.assetGameMore.game3, "https://play.google.com/store/apps/developer?id=Example+Studio");
		gameIntro.addListGame(AssetsMoreGame.instance.assetGameMore.game4, "https://play.google.com/store/apps/developer?id=Example+Studio");
		gameIntro.addListGame(AssetsMoreGame.instance.assetGameMore.game3, "https://play.google.com/store/apps/developer?id=Example+Studio");
		gameIntro.addListGame(AssetsMoreGame.instance.assetGameMore.game4, "https://play.google.com/store/apps/developer?id=Example+Studio");
	}
	@Override
	public void resize(int arg0, int arg1) {
	}
	public void loadResource(){
	}
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Subtracting beforeY and then updating it makes each move call receive only the change
		// since the last frame.
		if(isMove){
			gameIntro.move(pointerY - beforeY);
			beforeY = pointerY;
		}

		switch (type) {
		case LOADING:
			if(game.manager.update()){
				Assets.instance.init();
				game.initDialog();
				type = READY;
			}
			break;
		case READY:
			break;

		}
		stage.act(delta);
		stage.draw();
	}
	@Override
	public void show() {
		Assets.instance.loadAssets(game.manager);
	}
	@Override
	public void hide() {
	}
	@Override
	public void pause() {
	}
	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		stage.dispose();
	}
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}
	@Override
	public boolean keyUp(int keycode) {
		return false;
	}
	@Override
	public boolean keyTyped(char character) {
		return false;
	}
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		isDown = true;
		isUp = false;
		// A new touch is not a tap until its release says so.
		isChoose = false;
		beforeX = pointerX = (int)(screenX * rateX);
		beforeY = pointerY = (int)(480-screenY*rateY);
		downX = pointerX;
		downY = pointerY;
		// Returning false passes the touch on to the stage, so tiles still receive touchDown and
		// touchUp.
		return false;
	}
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		isUp = true;
		isMove = false;
		isDown = false;
		pointerX = (int)(screenX * rateX);
		pointerY = (int)(480-screenY*rateY);
		// A release within 40 virtual units of the press on both axes counts as a tap.
		if(Math.abs(pointerX - downX) <= 40
				&& Math.abs(pointerY - downY) <= 40){
			isChoose = true;
		}

		return false;
	}
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		isMove = true;
		isDown = false;
		pointerX = (int)(screenX * rateX);
		pointerY = (int)(480-screenY*rateY);
		// Returning true keeps drags away from the stage; scrolling is handled only through
		// isMove.
		return true;
	}
	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return true;
	}
	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}
}

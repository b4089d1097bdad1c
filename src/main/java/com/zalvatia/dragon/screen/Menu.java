/*
 * Each frame steps the physics world at a fixed 1/60 s and acts the stage. It then tests every
 * flying arrow against two rectangles taken from the entry images when the screen was built. A hit
 * on the newGame rectangle switches to the play screen; a hit on the exit rectangle parks the
 * arrow and opens the exit dialog. Drags become shots through a plain AimInput, which gets each
 * touch only after the stage's own actors have had it.
 */
package com.zalvatia.dragon.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.zalvatia.dragon.Assets;
import com.zalvatia.dragon.ConstantDragon;
import com.zalvatia.dragon.DragonGame;
import com.zalvatia.object.Arrow;
import com.zalvatia.object.Bow;
import com.zalvatia.object.ButtonDG;

import java.util.Vector;

/**
 * Menu: the player shoots an arrow at an entry, newGame to play or exit to leave.
 */
public class Menu extends DragonScreen implements ConstantDragon {
	public World world;
	Stage stage;
	Bow bow;
	Vector<Arrow> vtArrow;
	/**
	 * Taken once in addEntry from each image's place and size; moving an image later would not
	 * move its target.
	 */
	Rectangle recNewGame, recExit;
	AimInput aimInput;

	public Menu(DragonGame game) {
		super(game);
		world = new World(new Vector2(0, -10), true);
		stage = new Stage(new StretchViewport(VIEWPORT_WIDTH, VIEWPORT_HEIGHT));
		stage.addActor(new Image(Assets.instance.assetBG.bgMenu));
		Image logo = new Image(Assets.instance.assetBG.logo);
		logo.setPosition(400 - logo.getWidth() / 2, 470 - logo.getHeight());
		stage.addActor(logo);
		recNewGame = addEntry(new Image(Assets.instance.assetBG.newGame), 250);
		recExit = addEntry(new Image(Assets.instance.assetBG.exit), 150);

		bow = new Bow(game, this);
		// The bow turns about the middle of its left edge, which sits just behind the arrows' origin.
		bow.setPosition(ORIGIN_X_ARROW - 30, ORIGIN_Y_ARROW - bow.getHeight() / 2);
		bow.addStage(stage);
		vtArrow = new Vector<Arrow>();
		// A release fires one waiting arrow, so at most five fly at once; a release with none
		// waiting still plays the fire sound.
		for (int i = 0; i < 5; i++) {
			Arrow arrow = new Arrow(game, this);
			arrow.addStage(stage);
			vtArrow.add(arrow);
		}

		ButtonDG musicBT = new ButtonDG(game, this, MUSIC);
		musicBT.setPosition(10, 10);
		musicBT.setChecked(!game.isMusic);
		stage.addActor(musicBT);
		ButtonDG soundBT = new ButtonDG(game, this, SOUND);
		soundBT.setPosition(20 + musicBT.getWidth(), 10);
		soundBT.setChecked(!game.isSound);
		stage.addActor(soundBT);

		aimInput = new AimInput(game, stage, bow, vtArrow, game.dialogExit);
	}

	private Rectangle addEntry(Image entry, float y) {
		entry.setPosition(520, y);
		stage.addActor(entry);
		// The image is a direct child of the stage root, so its x and y are stage coordinates: the
		// newGame entry spans x from 520 to 520 plus its width, and y from 250 up.
		return new Rectangle(entry.getX(), entry.getY(), entry.getWidth(), entry.getHeight());
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		world.step(1 / 60f, 6, 2);
		stage.act(delta);
		// While the exit dialog is open, arrows fly past the entries.
		for (Arrow arrow : vtArrow) {
			if (arrow.type != Arrow.Type.MOVE || game.dialogExit.isVisible())
				continue;
			if (arrow.bound.overlaps(recNewGame)) {
				// hide has released this screen, so nothing more of it may run.
				game.setStateScreen(DragonGame.GAME);
				return;
			}
			if (arrow.bound.overlaps(recExit)) {
				// Back in WAIT, the arrow stops hitting the rectangle on later frames and can be
				// fired again.
				arrow.setType(Arrow.Type.WAIT);
				game.dialogExit.show();
			}
		}
		stage.draw();
		game.dialogExit.update(delta);
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(new InputMultiplexer(stage, aimInput));
	}

	@Override
	public void hide() {
		stage.dispose();
		world.dispose();
	}

	@Override
	public void pause() {
	}
}

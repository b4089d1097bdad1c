package com.zalvatia.dragon.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.zalvatia.dragon.ConstantDragon;
import com.zalvatia.dragon.DragonGame;
import com.zalvatia.object.Arrow;
import com.zalvatia.object.BackGround;
import com.zalvatia.object.Bow;
import com.zalvatia.object.ButtonDG;
import com.zalvatia.object.Dragon;
import com.zalvatia.object.Egg;
import com.zalvatia.object.LevelGeneral;
import com.zalvatia.object.PauseScreen;
import com.zalvatia.object.Shop;
import com.zalvatia.object.StatusBar;
import com.zalvatia.object.Tower;

import java.util.Vector;

/**
 * Play screen: the level's dragons fly at the tower and the player shoots them; a won level
 * brings the shop, and its next button starts the following level.
 */
public class GameScreen extends DragonScreen implements ConstantDragon {
	public enum State {
		PLAYING, SHOP
	}

	public World world;
	public State state;
	public Vector<Dragon> vtDg;
	public LevelGeneral level;
	public int dragonHunted;
	public Tower tower;
	public boolean isPause;
	private int bundle;

	Stage stage;
	/**
	 * The dragons, their skills and die sprites go to this stage's root, which stands in the main
	 * stage under the status bar, shop and pause board; clear() takes a level's dragons away.
	 */
	Stage dragonLayer;
	Bow bow;
	Vector<Arrow> vtArrow;
	Shop shop;
	PauseScreen pauseScreen;
	ShapeRenderer shapeRenderer;
	AimInput aimInput;

	public GameScreen(DragonGame game) {
		super(game);
		world = new World(new Vector2(0, -10), true);
		// Arrows fired together start side by side and must not push each other away.
		world.setContactFilter((fixtureA, fixtureB) -> false);
		stage = new Stage(new StretchViewport(VIEWPORT_WIDTH, VIEWPORT_HEIGHT));
		dragonLayer = new Stage(stage.getViewport(), stage.getBatch());
		level = new LevelGeneral(game);

		new BackGround().addStage(stage);
		tower = new Tower(game, this);
		tower.addStage(stage);
		bow = new Bow(game, this);
		bow.setPosition(ORIGIN_X_ARROW - 30, ORIGIN_Y_ARROW - bow.getHeight() / 2);
		bow.addStage(stage);
		vtArrow = new Vector<Arrow>();
		for (int i = 0; i < 20; i++) {
			Arrow arrow = new Arrow(game, this);
			arrow.addStage(stage);
			vtArrow.add(arrow);
		}
		stage.addActor(dragonLayer.getRoot());
		new StatusBar(game, this).addStage(stage);
		shop = new Shop(game, this);
		shop.addStage(stage);
		ButtonDG pauseBT = new ButtonDG(game, this, PAUSE);
		pauseBT.setPosition(790 - pauseBT.getWidth(), 470 - pauseBT.getHeight());
		stage.addActor(pauseBT);
		pauseScreen = new PauseScreen(game, this);
		stage.addActor(pauseScreen);
		shapeRenderer = new ShapeRenderer();

		vtDg = new Vector<Dragon>();
		state = State.PLAYING;
		initDragon();

		aimInput = new AimInput(game, stage, bow, vtArrow, game.dialogBackMenu) {
			@Override
			boolean canAim() {
				return state == State.PLAYING && !isPause;
			}

			@Override
			int takeArrows() {
				// Once the crossbow is upgraded, a bundle fires levelBow + 1 arrows at a time.
				if (game.levelBow > 0 && bundle > 0) {
					bundle--;
					return game.levelBow + 1;
				}
				return 1;
			}
		};
	}

	/**
	 * Launches the current level's dragons: arrDragon.get(i) of type i, the special ones, the
	 * bosses and one carrying an egg.
	 */
	private void initDragon() {
		for (int i = 0; i < level.arrDragon.size(); i++)
			for (int j = 0; j < level.arrDragon.get(i); j++)
				addDragon(i);
		for (int i = 0; i < level.countDragonSP; i++)
			addDragon(Dragon.DRAGON_SP);
		for (int i = 0; i < level.countBoss; i++)
			addDragon(Dragon.DRAGON_BOSS);
		addDragon(Dragon.DRAGON_EGG);
	}

	private void addDragon(int type) {
		Dragon dg = new Dragon(game, this, type, -10);
		dg.addStage(dragonLayer);
		dg.setState(Dragon.MOVE);
		vtDg.add(dg);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		if (isPause) {
			// Only the board moves while paused.
			pauseScreen.act(delta);
		} else if (!game.dialogBackMenu.isVisible()) {
			// Play waits while the back dialog is open, so the tower cannot fall behind it.
			world.step(1 / 60f, 6, 2);
			stage.act(delta);
			if (game.lifeTower <= 0) {
				// The tower has fallen; hide has released this screen, so nothing more of it may run.
				game.setStateScreen(DragonGame.RESULT);
				return;
			}
			if (state == State.PLAYING)
				checkHit();
		}
		stage.draw();
		// The blood bars stand over the stage, so the pause board hides them.
		if (!isPause) {
			shapeRenderer.setProjectionMatrix(stage.getCamera().combined);
			shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
			for (Dragon dg : vtDg)
				dg.renderShape(shapeRenderer);
			shapeRenderer.end();
		}
		game.dialogBackMenu.update(delta);
	}

	/**
	 * An arrow in flight hits the first flying dragon it overlaps, or opens an unopened egg.
	 */
	private void checkHit() {
		for (Arrow arrow : vtArrow) {
			if (arrow.type != Arrow.Type.MOVE)
				continue;
			for (Dragon dg : vtDg) {
				if ((dg.state == Dragon.MOVE || dg.state == Dragon.FIRE) && arrow.bound.overlaps(dg.getBound())) {
					arrow.banTrung();
					// A kill may end the level, which empties vtDg, so the loop stops here.
					dg.trungten();
					break;
				}
				if (dg.egg != null && dg.state == Dragon.MOVE && dg.egg.type == Egg.UNKNOWN && dg.egg.collis(arrow.bound)) {
					dg.egg.setType(DragonGame.random.nextBoolean() ? Egg.ARROW : Egg.SCORE);
					arrow.setType(Arrow.Type.WAIT);
					break;
				}
			}
		}
	}

	public void setInputProcessorGame() {
		Gdx.input.setInputProcessor(new InputMultiplexer(stage, aimInput));
	}

	public void setLifeTower(int delta) {
		game.lifeTower = Math.min(game.lifeTower + delta, game.MAX_LIFE_TOWER);
	}

	public void addDragonHunted(int n) {
		dragonHunted += n;
		if (state == State.PLAYING && dragonHunted >= level.getTargetLevel())
			setState(State.SHOP, false);
	}

	/**
	 * SHOP ends a won level: its dragons leave and the shop comes in. PLAYING with nextLevel, from
	 * the shop, sends the shop away and starts the next level.
	 */
	public void setState(State pState, boolean nextLevel) {
		if (pState == State.SHOP) {
			dragonLayer.clear();
			vtDg.clear();
			shop.appear(0);
		} else if (nextLevel && state == State.SHOP) {
			shop.appear(1);
			level.increaseLvl();
			dragonHunted = 0;
			initDragon();
		}
		state = pState;
	}

	public void setBundle(int n) {
		bundle += n;
	}

	public int getBundle() {
		return bundle;
	}

	public void upLevelBuilder(int n) {
		tower.setBuildTower(n);
	}

	public void addLevelBow() {
		bow.addLevelBow(1);
		game.levelBow++;
	}

	public void addLevelSkillWizard() {
		tower.skillWizard.addType();
	}

	public void addLevelTower() {
		game.levelTower++;
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		setInputProcessorGame();
	}

	@Override
	public void hide() {
		stage.dispose();
		world.dispose();
		shapeRenderer.dispose();
	}

	/**
	 * The board comes in and play stops; only the stage takes input until the board has left.
	 */
	@Override
	public void pause() {
		isPause = true;
		pauseScreen.appear(0);
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void resume() {
		// The board's leaving gives play and input back.
		if (isPause)
			pauseScreen.appear(1);
	}
}

/*
 * Tests play the real game headless through GameHarness. Each test starts on the menu, switches
 * straight to the play screen, and drives it with taps, drags, keys and rendered frames while
 * reading the screen's public state. Helpers find buttons, win a level by killing dragons
 * directly, hold a dragon in a flat shot's line and count arrows in flight.
 */
package com.zalvatia.dragon.screen;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.zalvatia.GameHarness;
import com.zalvatia.dragon.DragonGame;
import com.zalvatia.object.Arrow;
import com.zalvatia.object.ButtonDG;
import com.zalvatia.object.Dragon;
import com.zalvatia.object.Egg;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GameScreenTest {

	static GameScreen play(DragonGame game) {
		game.setStateScreen(DragonGame.GAME);
		return (GameScreen) game.getScreen();
	}

	static ButtonDG button(Group group, int type) {
		for (Actor actor : group.getChildren())
			if (actor instanceof ButtonDG && ((ButtonDG) actor).type == type)
				return (ButtonDG) actor;
		throw new AssertionError("no button " + type);
	}

	/** Wins the level by killing its first dragons, and lets the shop come in. */
	static void toShop(DragonGame game, GameScreen screen) {
		// Reads vtDg.get(i) before each kill; the last kill takes dragonHunted to the target and
		// SHOP empties vtDg, but by then the loop has ended.
		for (int i = 0; i < screen.level.getTargetLevel(); i++) {
			Dragon dg = screen.vtDg.get(i);
			while (dg.state != Dragon.DIE)
				dg.trungten();
		}
		// 90 frames are a second and a half at the harness's 1/60 delta, time for the shop to come
		// in.
		GameHarness.frames(game, 90);
	}

	/** A flat shot from the bow; the dragon is held in its line at x 400. */
	static void shootAt(DragonGame game, Dragon dg) {
		dg.setPosition(400, 218);
		// A horizontal drag from this press point fires one arrow flat to the right.
		GameHarness.drag(game, 200, 240, 550, 240);
		for (int i = 0; i < 20; i++) {
			// The dragon is put back before every frame, so its own flight cannot carry it out of
			// the arrow's path.
			dg.setPosition(400, 218);
			game.render();
		}
	}

	static int flying(GameScreen screen) {
		int n = 0;
		for (Arrow arrow : screen.vtArrow)
			if (arrow.type == Arrow.Type.MOVE)
				n++;
		return n;
	}

	@Test
	public void arrowsKillADragonForItsScoreAndOneHunted() {
		DragonGame game = GameHarness.menu();
		GameScreen screen = play(game);
		Dragon dg = screen.vtDg.get(0);
		shootAt(game, dg);
		// One shot leaves the dragon flying with blood 1, so the second shot is the kill.
		assertEquals(Dragon.MOVE, dg.state);
		assertEquals(1, dg.blood, 0);
		shootAt(game, dg);
		assertEquals(Dragon.DIE, dg.state);
		assertEquals(85, game.score);
		assertEquals(1, screen.dragonHunted);
	}

	@Test
	public void dragonAtTheTowerFiresAndTheTowerLosesLife() {
		DragonGame game = GameHarness.menu();
		GameScreen screen = play(game);
		// A start time of 0 asks for the shortest random delay.
		Dragon dg = new Dragon(game, screen, Dragon.DRAGON_M_0, 0);
		dg.addStage(screen.dragonLayer);
		dg.setState(Dragon.MOVE);
		dg.setPosition(205, 240);
		// Stops at the first loss from the 1500 life a new game starts with, or after 600 frames,
		// ten seconds.
		for (int i = 0; i < 600 && game.lifeTower == 1500; i++)
			game.render();
		assertEquals(Dragon.FIRE, dg.state);
		// Each of its skills takes 20; two may land in one frame.
		assertTrue(game.lifeTower < 1500 && (1500 - game.lifeTower) % 20 == 0);
	}

	@Test
	public void targetBringsTheShopAndNextStartsTheNextLevel() {
		DragonGame game = GameHarness.menu();
		GameScreen screen = play(game);
		toShop(game, screen);
		assertEquals(GameScreen.State.SHOP, screen.state);
		assertTrue(screen.vtDg.isEmpty());
		// Between levels the bow does not fire.
		GameHarness.drag(game, 200, 240, 400, 300);
		// In SHOP canAim is false, so the drag fires nothing.
		assertEquals(0, flying(screen));

		GameHarness.tap(button(screen.shop, DragonGame.NEXT));
		assertEquals(GameScreen.State.PLAYING, screen.state);
		assertEquals(1, game.level);
		assertEquals(0, screen.dragonHunted);
		int[] count = new int[8];
		for (Dragon dg : screen.vtDg) {
			assertEquals(Dragon.MOVE, dg.state);
			count[dg.type]++;
		}
		for (int i = 0; i < screen.level.arrDragon.size(); i++)
			assertEquals(screen.level.arrDragon.get(i).intValue(), count[i]);
		assertEquals(screen.level.countDragonSP, count[Dragon.DRAGON_SP]);
		assertEquals(screen.level.countBoss, count[Dragon.DRAGON_BOSS]);
		assertEquals(1, count[Dragon.DRAGON_EGG]);
		// Every dragon but the egg carrier counts toward the target.
		assertEquals(screen.level.getTargetLevel(), screen.vtDg.size() - 1);
	}

	@Test
	public void shopButtonsChargeTheirPriceAndUpgrade() {
		DragonGame game = GameHarness.menu();
		GameScreen screen = play(game);
		toShop(game, screen);
		// With no score, all six shop buttons must refuse, leaving every level, the bundle count
		// and the tower life unchanged.
		game.score = 0;
		for (int type = 0; type <= 5; type++)
			GameHarness.tap(button(screen.shop, type));
		assertEquals(0, game.levelTower + game.levelBuild + game.levelBow + game.levelWizard + screen.getBundle());
		assertEquals(1500, game.lifeTower);

		game.score = 100000;
		GameHarness.tap(button(screen.shop, 5));
		assertEquals(1, game.levelTower);
		// A tower level costs 1500 and raises both the life and its maximum by 250: from 1500 to
		// 1750.
		assertEquals(1750, game.lifeTower);
		assertEquals(1750, game.MAX_LIFE_TOWER);
		assertEquals(98500, game.score);
		GameHarness.tap(button(screen.shop, 5));
		assertEquals(95500, game.score);
		GameHarness.tap(button(screen.shop, 0));
		assertEquals(1, game.levelBuild);
		assertEquals(1, screen.tower.getBuildTower());
		// A builder level costs 1500: from 95500 to 94000.
		assertEquals(94000, game.score);
		GameHarness.tap(button(screen.shop, 1));
		assertEquals(1, game.levelBow);
		// A bow level costs 1500 and gives 5 bundles.
		assertEquals(5, screen.getBundle());
		assertEquals(92500, game.score);
		GameHarness.tap(button(screen.shop, 2));
		assertEquals(1, game.levelWizard);
		assertEquals(0, screen.tower.skillWizard.getType());
		assertEquals(91000, game.score);
		GameHarness.tap(button(screen.shop, 3));
		assertEquals(10, screen.getBundle());
		assertEquals(90490, game.score);
		game.lifeTower = 100;
		GameHarness.tap(button(screen.shop, 4));
		// A repair costs 720 and adds 500, from 100 to 600, below the 1750 cap.
		assertEquals(600, game.lifeTower);
		assertEquals(89770, game.score);
	}

	@Test
	public void upgradedCrossbowFiresSeveralArrowsForABundle() {
		DragonGame game = GameHarness.menu();
		GameScreen screen = play(game);
		toShop(game, screen);
		game.score = 1500;
		GameHarness.tap(button(screen.shop, 1));
		GameHarness.tap(button(screen.shop, DragonGame.NEXT));
		GameHarness.drag(game, 200, 240, 400, 300);
		// With levelBow 1, takeArrows spends one bundle and returns levelBow + 1 = 2, so the
		// bundle count goes from 5 to 4.
		assertEquals(2, flying(screen));
		assertEquals(4, screen.getBundle());
	}

	@Test
	public void shotEggGivesBundlesOrScore() {
		DragonGame game = GameHarness.menu();
		GameScreen screen = play(game);
		Dragon dg = screen.vtDg.lastElement();
		assertEquals(Dragon.DRAGON_EGG, dg.type);
		GameHarness.drag(game, 200, 240, 550, 240);
		Arrow arrow = null;
		for (Arrow a : screen.vtArrow)
			if (a.type == Arrow.Type.MOVE)
				arrow = a;
		// The egg hangs under the dragon: held so the arrow meets the egg and passes under the dragon.
		for (int i = 0; i < 20 && dg.egg.type == Egg.UNKNOWN; i++) {
			dg.setPosition(400, arrow.bound.y + 13);
			game.render();
		}
		assertEquals(Dragon.MOVE, dg.state);
		assertTrue(dg.egg.type != Egg.UNKNOWN);
		GameHarness.frames(game, 60);
		// Exactly one reward is expected: the bundle count equal to PLUS_ARROWS or the score equal
		// to PLUS_SCORE; the test expects both to start at zero in a new game.
		assertTrue(screen.getBundle() == Egg.PLUS_ARROWS ^ game.score == Egg.PLUS_SCORE);
	}

	@Test
	public void iceWizardFreezesAFlyingDragon() {
		DragonGame game = GameHarness.menu();
		GameScreen screen = play(game);
		screen.addLevelSkillWizard();
		boolean frozen = false;
		for (int i = 0; i < 400 && !frozen; i++) {
			game.render();
			for (Dragon dg : screen.vtDg)
				frozen |= dg.getIce();
		}
		assertTrue(frozen);
	}

	@Test
	public void pauseStopsPlayAndResumeGivesItBack() {
		DragonGame game = GameHarness.menu();
		GameScreen screen = play(game);
		GameHarness.frames(game, 200);
		Dragon dg = screen.vtDg.get(0);
		GameHarness.tap(button(screen.stage.getRoot(), DragonGame.PAUSE));
		assertTrue(screen.isPause);
		float x = dg.getX();
		GameHarness.frames(game, 90);
		// While paused only the pause board acts, so the dragon's x stays exactly the same.
		assertEquals(x, dg.getX(), 0);

		GameHarness.tap(button(screen.pauseScreen, DragonGame.RESUME));
		GameHarness.frames(game, 90);
		assertFalse(screen.isPause);
		assertTrue(Gdx.input.getInputProcessor() instanceof InputMultiplexer);
		// Dragons fly toward smaller x, so a smaller x shows that play is running again.
		assertTrue(dg.getX() < x);
	}

	@Test
	public void backDialogHoldsPlayAndItsYesReturnsToTheMenu() {
		DragonGame game = GameHarness.menu();
		GameScreen screen = play(game);
		GameHarness.frames(game, 200);
		GameHarness.key(Keys.BACK);
		assertTrue(game.dialogBackMenu.isVisible());
		// Play waits behind the dialog.
		float x = screen.vtDg.get(0).getX();
		GameHarness.frames(game, 30);
		// render skips the world step and the stage act while the dialog shows.
		assertEquals(x, screen.vtDg.get(0).getX(), 0);
		GameHarness.tap(game.dialogBackMenu.btYes);
		assertTrue(game.getScreen() instanceof Menu);
	}
}

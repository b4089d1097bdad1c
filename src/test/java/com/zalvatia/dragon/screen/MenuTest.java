/*
 * Tests drive the menu headless: a helper fires along a drag pressed at (200, 240) and plays up to
 * a second and a half, then the tests check which screen or dialog is left. Two mock audio classes
 * count their calls, so the music and sound buttons can be checked without playing anything.
 */
package com.zalvatia.dragon.screen;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.headless.mock.audio.MockMusic;
import com.badlogic.gdx.backends.headless.mock.audio.MockSound;
import com.zalvatia.GameHarness;
import com.zalvatia.dragon.Assets;
import com.zalvatia.dragon.ConstantDragon;
import com.zalvatia.dragon.DragonGame;
import com.zalvatia.object.Arrow;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MenuTest {

	/** Fires from the bow along a drag of (dx, dy) and plays a second and a half. */
	static void shoot(DragonGame game, float dx, float dy) {
		GameHarness.drag(game, 200, 240, 200 + dx, 240 + dy);
		// Stops as soon as the screen changes, so no more frames go to the screen that replaced
		// the menu.
		for (int i = 0; i < 90 && game.getScreen() instanceof Menu; i++)
			game.render();
	}

	@Test
	public void shotAtNewGameOpensThePlayScreen() {
		DragonGame game = GameHarness.menu();
		shoot(game, 347, 47);
		assertTrue(game.getScreen() instanceof GameScreen);
	}

	@Test
	public void shotAtExitShowsTheDialogWhoseNoClosesAndYesExits() {
		DragonGame game = GameHarness.menu();
		Menu menu = (Menu) game.getScreen();
		shoot(game, 348, -36);
		assertTrue(game.dialogExit.isVisible());
		GameHarness.tap(game.dialogExit.btNo);
		assertFalse(game.dialogExit.isVisible());
		// The same Menu instance is still shown; closing the dialog does not rebuild it.
		assertTrue(game.getScreen() == menu);

		// The exit hit set its arrow back to WAIT, so an arrow is waiting for this shot.
		shoot(game, 348, -36);
		GameHarness.tap(game.dialogExit.btYes);
		// The harness records exit instead of quitting.
		assertTrue(GameHarness.exited);
	}

	@Test
	public void shotThatMissesLeavesTheMenuOpen() {
		DragonGame game = GameHarness.menu();
		Menu menu = (Menu) game.getScreen();
		shoot(game, -200, 0);
		assertTrue(game.getScreen() == menu);
		assertFalse(game.dialogExit.isVisible());
		// After 90 frames a missed arrow is back in WAIT.
		for (Arrow arrow : menu.vtArrow)
			assertEquals(Arrow.Type.WAIT, arrow.type);
	}

	@Test
	public void backKeyOpensTheExitDialog() {
		DragonGame game = GameHarness.menu();
		GameHarness.key(Keys.ESCAPE);
		assertTrue(game.dialogExit.isVisible());
	}

	static class CountingMusic extends MockMusic {
		int plays, pauses;

		@Override
		public void play() {
			plays++;
		}

		@Override
		public void pause() {
			pauses++;
		}
	}

	static class CountingSound extends MockSound {
		int plays;

		@Override
		public long play() {
			plays++;
			return 0;
		}
	}

	@Test
	public void musicAndSoundToggles() {
		DragonGame game = GameHarness.menu();
		Menu menu = (Menu) game.getScreen();
		CountingMusic music = new CountingMusic();
		// Swapped in before the tap, so the button's pause and play land on the counter.
		Assets.instance.music.MENU = music;
		GameHarness.tap(GameScreenTest.button(menu.stage.getRoot(), ConstantDragon.MUSIC));
		assertFalse(game.isMusic);
		assertEquals(1, music.pauses);
		// Switched on again, the menu music plays at once.
		GameHarness.tap(GameScreenTest.button(menu.stage.getRoot(), ConstantDragon.MUSIC));
		assertTrue(game.isMusic);
		assertEquals(1, music.plays);

		GameHarness.tap(GameScreenTest.button(menu.stage.getRoot(), ConstantDragon.SOUND));
		assertFalse(game.isSound);
		CountingSound sound = new CountingSound();
		game.playSound(sound);
		// With sound off, playSound never calls the sound's play.
		assertEquals(0, sound.plays);
	}
}

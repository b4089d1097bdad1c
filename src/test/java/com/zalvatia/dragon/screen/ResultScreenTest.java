/*
 * Tests the screen shown after the tower falls. The shared fall helper starts a game with
 * GameScreenTest's play, raises the level twice, sets a known score and drains the tower's life,
 * and then one render must switch to a ResultScreen. Each test then reads that screen's labels or
 * taps one of its buttons, found by id with GameScreenTest's button.
 */
package com.zalvatia.dragon.screen;

import com.zalvatia.GameHarness;
import com.zalvatia.dragon.DragonGame;
import org.junit.Test;

import static com.zalvatia.dragon.screen.GameScreenTest.button;
import static com.zalvatia.dragon.screen.GameScreenTest.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ResultScreenTest {

	/** The tower falls with this score at level 2. */
	static ResultScreen fall(DragonGame game) {
		GameScreen screen = play(game);
		screen.level.increaseLvl();
		screen.level.increaseLvl();
		game.score = 4321;
		// Passing the tower's current life, negated, is what ends the game here, so the next
		// render must show the result screen.
		screen.setLifeTower(-game.lifeTower);
		game.render();
		assertTrue(game.getScreen() instanceof ResultScreen);
		return (ResultScreen) game.getScreen();
	}

	@Test
	public void showsTheScoreAndLevelAndReplaysAFreshGame() {
		DragonGame game = GameHarness.menu();
		ResultScreen result = fall(game);
		assertEquals("Score: 4321", result.lbScore.getText().toString());
		assertEquals("Level: 2", result.lbLevel.getText().toString());

		// Replay must reset score, level and tower life to their starting values of 0, 0 and 1500.
		GameHarness.tap(button(result.stage.getRoot(), DragonGame.REPLAY));
		assertTrue(game.getScreen() instanceof GameScreen);
		assertEquals(0, game.score);
		assertEquals(0, game.level);
		assertEquals(1500, game.lifeTower);
	}

	@Test
	public void backButtonOpensTheMenu() {
		DragonGame game = GameHarness.menu();
		ResultScreen result = fall(game);
		GameHarness.tap(button(result.stage.getRoot(), DragonGame.BACK_MENU));
		assertTrue(game.getScreen() instanceof Menu);
	}
}

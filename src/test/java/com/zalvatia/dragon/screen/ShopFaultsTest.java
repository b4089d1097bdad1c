/*
 * Tests edge cases of the shop. Each test starts a game, opens the shop with GameScreenTest's
 * toShop, and sets the score or upgrade levels directly on the game. It then taps shop buttons
 * found by index and checks what changed. The cases are buying a builder after two tower upgrades,
 * tapping upgrades that are already at their top level, a price label, and whether a new game
 * restores the tower's maximum life.
 */
package com.zalvatia.dragon.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.zalvatia.GameHarness;
import com.zalvatia.dragon.DragonGame;
import org.junit.Test;

import static com.zalvatia.dragon.screen.GameScreenTest.button;
import static com.zalvatia.dragon.screen.GameScreenTest.play;
import static com.zalvatia.dragon.screen.GameScreenTest.toShop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ShopFaultsTest {

	@Test
	public void builderBoughtAtTheTopTowerRepairsIt() {
		DragonGame game = GameHarness.menu();
		GameScreen screen = play(game);
		toShop(game, screen);
		game.score = 100000;
		// Button 5 is tapped twice before the builder (button 0) is bought, with a score large
		// enough to afford every purchase.
		GameHarness.tap(button(screen.shop, 5));
		GameHarness.tap(button(screen.shop, 5));
		GameHarness.tap(button(screen.shop, 0));
		assertEquals(1, game.levelBuild);
		GameHarness.tap(button(screen.shop, DragonGame.NEXT));
		// The builder works from level 4 on.
		game.level = 4;
		game.lifeTower = 1000;
		// Seventy frames at level 4, starting from 1000 life, must add exactly 15.
		GameHarness.frames(game, 70);
		assertEquals(1015, game.lifeTower);
	}

	@Test
	public void clicksPastTheTopLevelsChangeNothing() {
		DragonGame game = GameHarness.menu();
		GameScreen screen = play(game);
		toShop(game, screen);
		game.levelTower = 2;
		game.levelBuild = 3;
		game.levelBow = 4;
		game.levelWizard = 3;
		game.score = 100000;
		// Buttons 0 to 2 are tapped while every level is already preset high, so none of these
		// taps may raise a level or spend score.
		for (int type = 0; type <= 2; type++)
			GameHarness.tap(button(screen.shop, type));
		// Repair at full life restores nothing, so it costs nothing.
		GameHarness.tap(button(screen.shop, 4));
		game.render();
		assertEquals(100000, game.score);
		assertEquals(3, game.levelBuild);
		assertEquals(4, game.levelBow);
		assertEquals(3, game.levelWizard);
	}

	@Test
	public void iceWizardsLastPriceShows() {
		DragonGame game = GameHarness.menu();
		GameScreen screen = play(game);
		toShop(game, screen);
		game.levelWizard = 2;
		// The label search runs after one render, so it sees the shop as drawn for levelWizard 2.
		game.render();
		boolean shown = false;
		for (Actor actor : screen.shop.getChildren())
			shown |= actor instanceof Label && ((Label) actor).getText().toString().equals("6000");
		assertTrue(shown);
	}

	@Test
	public void newGameResetsTheTowersMaximumLife() {
		DragonGame game = GameHarness.menu();
		GameScreen screen = play(game);
		toShop(game, screen);
		game.score = 1500;
		GameHarness.tap(button(screen.shop, 5));
		// One tap of button 5 with 1500 points raises MAX_LIFE_TOWER from 1500 to 1750, and
		// calling play again must bring it back to 1500.
		assertEquals(1750, game.MAX_LIFE_TOWER);
		play(game);
		assertEquals(1500, game.MAX_LIFE_TOWER);
	}
}

/*
 * Tests the loading screen and its scrolling list of game tiles, driven through GameHarness.
 * GameHarness.create gives a screen that is still loading, and GameHarness.loaded gives one whose
 * assets are ready. The tests check that each asset group fills every public AtlasRegion field and
 * that a tap opens the menu only after loading. They also check that a drag moves the list, which
 * springs back when pulled past its end, and that a tap on a tile records its link in
 * GameHarness.opened without leaving the screen.
 */
package com.zalvatia.loadGame;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.zalvatia.GameHarness;
import com.zalvatia.dragon.Assets;
import com.zalvatia.dragon.DragonGame;
import com.zalvatia.dragon.screen.Menu;
import com.zalvatia.resource.AssetsMoreGame;
import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class LoadScreenTest {

	/**
	 * The check reflects over public fields only, so regions in non-public fields are not checked.
	 * The failure message names the group and the field that is null.
	 */
	private static void assertRegions(Object group) throws IllegalAccessException {
		for (Field f : group.getClass().getFields())
			if (f.getType() == AtlasRegion.class)
				assertNotNull(group.getClass().getSimpleName() + "." + f.getName(), f.get(group));
	}

	@Test
	public void startLoadsEveryRegionAndBuildsTheDialogs() throws Exception {
		DragonGame game = GameHarness.loaded();
		for (Object group : new Object[] { Assets.instance.assetDragon, Assets.instance.assetTower,
				Assets.instance.assetBG, Assets.instance.assetEffect, Assets.instance.assetBoard,
				Assets.instance.assetButton, AssetsMoreGame.instance.assetGameMore })
			assertRegions(group);
		assertNotNull(Assets.instance.music.MENU);
		assertNotNull(game.dialogExit);
		assertNotNull(game.dialogBackMenu);
	}

	@Test
	public void tapOnGameMainOpensTheMenuOnlyOnceReady() {
		DragonGame game = GameHarness.create();
		LoadScreen screen = (LoadScreen) game.getScreen();
		assertEquals(LoadScreen.LOADING, screen.type);
		// While the screen's type is LOADING, a tap at (600, 240) must leave the same screen in
		// place.
		GameHarness.tap(600, 240);
		assertTrue(game.getScreen() == screen);

		// A freshly loaded game is built, and the same tap now has to open the menu.
		game = GameHarness.loaded();
		GameHarness.tap(600, 240);
		assertTrue(game.getScreen() instanceof Menu);
	}

	@Test
	public void dragMovesTheListWhichBouncesBackPastItsEnd() {
		DragonGame game = GameHarness.loaded();
		LoadScreen screen = (LoadScreen) game.getScreen();
		float y = screen.gameIntro.getY();
		// A drag of 80 units along y must move gameIntro's y by exactly that 80.
		GameHarness.drag(game, 200, 100, 200, 180);
		assertEquals(y + 80, screen.gameIntro.getY(), 0.01f);

		// Dragged past its lower end, the list comes back to cover the screen again.
		GameHarness.drag(game, 200, 0, 200, 470);
		// A 470-unit drag pushes the list's bottom above 0, which leaves part of the screen
		// uncovered.
		assertTrue(screen.gameIntro.getY() > 0);
		// A tap below the list while it bounces back does not stop it.
		GameHarness.tap(200, 20);
		GameHarness.frames(game, 120);
		assertTrue(screen.gameIntro.getY() <= 0);
		// After 120 frames the list must cover the full 480-unit height again: its bottom at or
		// below 0 and its top at or above 480.
		assertTrue(screen.gameIntro.getY() + screen.gameIntro.getHeight() >= 480);
	}

	@Test
	public void tapOnATileOpensItsLink() {
		DragonGame game = GameHarness.loaded();
		LoadScreen screen = (LoadScreen) game.getScreen();
		// A tap beside the tiles, then a drag released over one, opens nothing.
		GameHarness.tap(798, 240);
		GameHarness.drag(game, 200, 100, 200, 180);
		assertTrue(GameHarness.opened.isEmpty());
		// A tap at (200, 420) must open exactly one link, the one belonging to the first tile in
		// listGame.
		GameHarness.tap(200, 420);
		assertEquals(1, GameHarness.opened.size());
		assertEquals(screen.gameIntro.listGame.get(0).link, GameHarness.opened.get(0));
		// Opening a link keeps the load screen shown.
		assertTrue(game.getScreen() == screen);
	}
}

/*
 * Holds the state of one run (tower life and its maximum, level, score, upgrade levels) and the
 * sound and music switches, and moves the game between its screens. create makes the shared Random
 * and AssetManager, then opens the SPLASH state. setStateScreen is the single place that swaps
 * screens and starts or pauses the matching audio. Entering GAME zeroes the run data first, so
 * every new GameScreen starts fresh. initDialog builds the two confirm dialogs and must run before
 * either dialog is used.
 */
package com.zalvatia.dragon;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zalvatia.dragon.screen.GameScreen;
import com.zalvatia.dragon.screen.Menu;
import com.zalvatia.dragon.screen.ResultScreen;
import com.zalvatia.loadGame.LoadScreen;
import com.zalvatia.object_base.Mdialog;

import java.util.Random;

public class DragonGame extends MyGame implements ConstantDragon {
	/**
	 * Last value passed to setStateScreen; a value other than the four constants is still stored
	 * but leaves the current screen in place.
	 */
	public byte stateScreen;
	/**
	 * Shared by the whole program through the class; null until create runs.
	 */
	public static Random random;

	public final static byte MENU = 0;
	public final static byte GAME = 1;
	public final static byte RESULT = 2;
	public final static byte SPLASH = 3;
	public AssetManager manager;
	/**
	 * Life and its cap both start at entry 0 of MAX_LIFE_TOWER_FIX, so a fresh run begins at full
	 * life.
	 */
	public int lifeTower = MAX_LIFE_TOWER_FIX[0];
	public int level = 0;
	public int score = 0;
	public int levelBow = 0;  
	public int levelTower = 0;
	public int levelArrow = 0;
	public int levelWizard = 0;
	public int levelRepair = 0;
	public int levelBuild = 0;
	/**
	 * These flags only gate new calls to playSound and playMusic; audio already playing keeps
	 * going when they are switched off.
	 */
	public boolean isSound = true;
	public boolean isMusic = true;
	public int MAX_LIFE_TOWER = MAX_LIFE_TOWER_FIX[0];
	public Mdialog dialogBackMenu, dialogExit;

	@Override
	public void create() {
		random = new Random();
		manager = new AssetManager();
		Gdx.app.setLogLevel(Application.LOG_DEBUG);
		setStateScreen(SPLASH);
	}

	/**
	 * Loops at full volume; when isMusic is false the track is never started.
	 */
	public void playMusic(Music music) {
		if (isMusic) {
			music.setVolume(1);
			music.setLooping(true);
			music.play();
		}
	}

	public void resetInfoGame() {
		// The tower's maximum goes back to level 0 with its life.
		lifeTower = MAX_LIFE_TOWER_FIX[0];
		MAX_LIFE_TOWER = MAX_LIFE_TOWER_FIX[0];
		level = 0;
		score = 0;
		levelBow = 0;
		levelTower = 0;
		levelArrow = 0;
		levelWizard = 0;
		levelRepair = 0;
		levelBuild = 0;
	}

	public void playSound(Sound sound) {
		if (isSound)
			sound.play();
	}

	/**
	 * The GAME case pauses the menu track and resets the run before building GameScreen, so the
	 * screen reads fresh values. RESULT does no reset, so the finished run's score and level are
	 * still there for ResultScreen.
	 */
	public void setStateScreen(byte pScreen) {
		stateScreen = pScreen;
		switch (stateScreen) {
		case MENU:
			setScreen(new Menu(this));
			playMusic(Assets.instance.music.MENU);
			break;
		case GAME:
			// Music.pause keeps the track position, so a later playMusic in the MENU case resumes
			// it.
			Assets.instance.music.MENU.pause();
			resetInfoGame();
			setScreen(new GameScreen(this));
			playSound(Assets.instance.music.STAGE_BEGIN);
			break;
		case RESULT:
			setScreen(new ResultScreen(this));
			playSound(Assets.instance.music.STAGE_LOSE);
			break;
		case SPLASH:
			setScreen(new LoadScreen(this));
			break;
		}
	}

	/**
	 * Called by LoadScreen (or Splash) once asset loading completes. Each Yes handler closes its dialog before
	 * switching screen or exiting.
	 */
	public void initDialog() {
		dialogBackMenu = new Mdialog("Back to Menu?","Yes","No");
		dialogBackMenu.btNo.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				dialogBackMenu.close();
			}
		});
		dialogBackMenu.btYes.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The dialog is closed before the screen is replaced.
				dialogBackMenu.close();
				setStateScreen(MENU);
			}
		});

		dialogExit = new Mdialog("Exit Game?","Yes","No");
		dialogExit.btNo.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				dialogExit.close();
			}
		});
		dialogExit.btYes.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				dialogExit.close();
				exitGame();
			}
		});
	}

	/**
	 * Shared assets are freed before the app is asked to exit.
	 */
	public void exitGame() {
		Assets.instance.dispose();
		Gdx.app.exit();
	}
}

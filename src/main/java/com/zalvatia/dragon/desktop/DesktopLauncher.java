package com.zalvatia.dragon.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.zalvatia.dragon.DragonGame;

/**
 * Desktop start: an 800x480 window on the LWJGL3 backend, held at 60 frames a second.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("DragonGame");
		config.setWindowedMode(800, 480);
		// LoadScreen maps touches with the window size it reads once, so the window keeps its size.
		config.setResizable(false);
		// Dragons and the world step move per frame, written for 60 frames a second.
		config.setForegroundFPS(60);
		new Lwjgl3Application(new DragonGame(), config);
	}
}

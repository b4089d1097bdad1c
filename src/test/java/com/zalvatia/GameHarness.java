package com.zalvatia;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessNet;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zalvatia.dragon.DragonGame;
import com.zalvatia.loadGame.LoadScreen;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * Runs DragonGame headless: a no-op GL whose shaders compile, an 800x480 window at 60 frames a
 * second, an input that keeps its processor, and a net and exit that are recorded.
 */
public final class GameHarness {
	public static final List<String> opened = new ArrayList<String>();
	public static boolean exited;
	private static boolean ready;

	private GameHarness() {
	}

	static synchronized void init() {
		if (ready)
			return;
		ready = true;
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.updatesPerSecond = -1;
		new HeadlessApplication(new ApplicationAdapter() {
		}, config) {
			@Override
			public void exit() {
				exited = true;
			}
		};
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class },
				(proxy, method, args) -> {
					String name = method.getName();
					if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
						int pname = (Integer) args[1];
						((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
						return null;
					}
					Class<?> type = method.getReturnType();
					if (type == int.class)
						return name.equals("glGetError") ? 0 : 1;
					if (type == boolean.class)
						return false;
					return type == String.class ? "" : null;
				});
		Gdx.graphics = new MockGraphics() {
			@Override
			public int getWidth() {
				return 800;
			}

			@Override
			public int getHeight() {
				return 480;
			}

			@Override
			public int getBackBufferWidth() {
				return 800;
			}

			@Override
			public int getBackBufferHeight() {
				return 480;
			}

			@Override
			public float getDeltaTime() {
				return 1 / 60f;
			}
		};
		Gdx.input = new MockInput() {
			InputProcessor processor;

			@Override
			public void setInputProcessor(InputProcessor p) {
				processor = p;
			}

			@Override
			public InputProcessor getInputProcessor() {
				return processor;
			}
		};
		Gdx.net = new HeadlessNet(config) {
			@Override
			public boolean openURI(String uri) {
				opened.add(uri);
				return true;
			}
		};
	}

	/** A new game as the launcher starts it, left on the load screen before its first frame. */
	public static DragonGame create() {
		init();
		exited = false;
		opened.clear();
		DragonGame game = new DragonGame();
		game.create();
		Gdx.app.setLogLevel(Application.LOG_ERROR);
		return game;
	}

	/** A new game whose load screen has finished loading. */
	public static DragonGame loaded() {
		DragonGame game = create();
		LoadScreen screen = (LoadScreen) game.getScreen();
		long end = System.currentTimeMillis() + 30000;
		while (screen.type != LoadScreen.READY && System.currentTimeMillis() < end)
			game.render();
		assertTrue("assets loaded", screen.type == LoadScreen.READY);
		return game;
	}

	/** A new game on the menu, opened with a tap on the game's own tile. */
	public static DragonGame menu() {
		DragonGame game = loaded();
		tap(600, 240);
		return game;
	}

	public static void frames(DragonGame game, int n) {
		for (int i = 0; i < n; i++)
			game.render();
	}

	private static InputProcessor input() {
		return Gdx.input.getInputProcessor();
	}

	/** A press and release at a point of the 800x480 stage. */
	public static void tap(float x, float y) {
		input().touchDown((int) x, (int) (480 - y), 0, 0);
		input().touchUp((int) x, (int) (480 - y), 0, 0);
	}

	public static void tap(Actor actor) {
		Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		tap(p.x, p.y);
	}

	/** A press at one stage point, a drag to another over one frame and a release there. */
	public static void drag(DragonGame game, float x0, float y0, float x1, float y1) {
		input().touchDown((int) x0, (int) (480 - y0), 0, 0);
		input().touchDragged((int) x1, (int) (480 - y1), 0);
		game.render();
		input().touchUp((int) x1, (int) (480 - y1), 0, 0);
	}

	public static void key(int keycode) {
		input().keyDown(keycode);
	}
}

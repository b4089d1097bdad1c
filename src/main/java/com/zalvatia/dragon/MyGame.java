package com.zalvatia.dragon;

import com.badlogic.gdx.Game;

/**
 * Base of DragonGame: libGDX's Game keeps the current screen, and its pause and resume reach it.
 */
public abstract class MyGame extends Game {
}

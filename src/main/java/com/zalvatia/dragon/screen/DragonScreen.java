/*
 * Base for the game's screens: it keeps the DragonGame reference so subclasses can read run data
 * and switch state. resume defaults to empty, and dispose frees the whole shared Assets.instance.
 */
package com.zalvatia.dragon.screen;

import com.badlogic.gdx.Screen;
import com.zalvatia.dragon.Assets;
import com.zalvatia.dragon.DragonGame;

public abstract class DragonScreen implements Screen{
	protected DragonGame game;
	
	public DragonScreen(DragonGame game){
		this.game=game;
	}
	@Override
	public abstract void render(float delta);

	@Override
	public abstract void resize(int width, int height);

	@Override
	public abstract void show();

	@Override
	public abstract void hide();

	@Override
	public abstract void pause();

	@Override
	public void resume() {}


	@Override
	public void dispose() {
		Assets.instance.dispose();
	}
	
}

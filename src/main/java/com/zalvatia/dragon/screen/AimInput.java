package com.zalvatia.dragon.screen;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.zalvatia.dragon.Assets;
import com.zalvatia.dragon.ConstantDragon;
import com.zalvatia.dragon.DragonGame;
import com.zalvatia.object.Arrow;
import com.zalvatia.object.Bow;
import com.zalvatia.object_base.Mdialog;

import java.util.Vector;

/**
 * Aim and fire on the menu and the play screen: a drag aims the bow from the press point, the
 * release fires waiting arrows from the arrow origin along the drag, and the back key opens the
 * screen's dialog.
 */
public class AimInput extends InputAdapter implements ConstantDragon {
	DragonGame game;
	Stage stage;
	Bow bow;
	Vector<Arrow> vtArrow;
	Mdialog dialog;
	private final Vector2 down = new Vector2();
	private final Vector2 up = new Vector2();

	public AimInput(DragonGame game, Stage stage, Bow bow, Vector<Arrow> vtArrow, Mdialog dialog) {
		this.game = game;
		this.stage = stage;
		this.bow = bow;
		this.vtArrow = vtArrow;
		this.dialog = dialog;
	}

	boolean canAim() {
		return true;
	}

	/**
	 * Arrows that one release fires; called once a release.
	 */
	int takeArrows() {
		return 1;
	}

	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK || keycode == Keys.ESCAPE) {
			dialog.show();
			return true;
		}
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		stage.screenToStageCoordinates(down.set(screenX, screenY));
		return true;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		if (!canAim())
			return false;
		stage.screenToStageCoordinates(up.set(screenX, screenY));
		bow.setDirect(down.x, down.y, up.x, up.y);
		bow.ready(true);
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		bow.ready(false);
		if (!canAim())
			return false;
		stage.screenToStageCoordinates(up.set(screenX, screenY));
		int count = takeArrows();
		for (Arrow arrow : vtArrow) {
			if (count == 0)
				break;
			if (arrow.type == Arrow.Type.WAIT) {
				count--;
				// Arrows of one release start 20 apart, all along the same drag.
				arrow.setForce(ORIGIN_X_ARROW, ORIGIN_Y_ARROW - 20 * count, down.x, down.y, up.x, up.y);
			}
		}
		game.playSound(Assets.instance.music.ARROW_FIRE);
		return true;
	}
}

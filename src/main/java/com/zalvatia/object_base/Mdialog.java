/*
 * A modal yes/no dialog on its own 800x480 stretched stage. It holds a full-screen dark image, a
 * centred panel, wrapped content text in the panel's top third, and two labelled buttons whose
 * callbacks callers attach through btYes and btNo. show saves the current input processor and
 * routes input to this stage, and close restores the saved processor. Calling show twice without
 * close overwrites the saved processor with this stage. update must run every frame; it always
 * acts the stage but draws only while the dialog is visible.
 */
package com.zalvatia.object_base;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.zalvatia.dragon.Assets;

public class Mdialog {
	public static final String TAG = Mdialog.class.getName();
	private Stage stage = new Stage();
	private Image backgroundBlack;
	private Image bgDialog;
	public Button btYes;
	public Button btNo;
	private boolean isVisible;
	private InputProcessor in;
	private Label contentLabel;
	private Label yesLB;
	private Label noLB;

	public Mdialog(String content, String yes , String no){
		stage.setViewport(new StretchViewport(800, 480));
		stage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
		backgroundBlack = new Image(Assets.instance.assetBoard.recMenuFullScr);
		backgroundBlack.setPosition(0, 0);
		backgroundBlack.setSize(800, 480);
		
		bgDialog = new Image(Assets.instance.assetButton.pop);
		bgDialog.setPosition(400 - bgDialog.getWidth()/2, 240 - bgDialog.getHeight()/2);
		Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
		// The button texture holds two halves side by side: the left is the up state and the right
		// is the pressed state. Both buttons share this one style.
		TextureRegion[][] tmp = Assets.instance.assetButton.bt.split(Assets.instance.assetButton.bt.getRegionWidth() / 2,
				Assets.instance.assetButton.bt.getRegionHeight());
		buttonStyle.up = new TextureRegionDrawable(tmp[0][0]);
		buttonStyle.down = new TextureRegionDrawable(tmp[0][1]);
		btYes = new Button(buttonStyle);
		btYes.setBounds(bgDialog.getX() + 40, bgDialog.getY() + 10, Assets.instance.assetButton.bt.getRegionWidth() / 2, 60);
		btNo = new Button(buttonStyle);
		btNo.setBounds(bgDialog.getX() + 300, bgDialog.getY() + 10, Assets.instance.assetButton.bt.getRegionWidth() / 2, 60);
		
		stage.addActor(backgroundBlack);
		stage.addActor(bgDialog);
		stage.addActor(btYes);
		stage.addActor(btNo);
		bgDialog.setTouchable(Touchable.disabled);
		     
		Label.LabelStyle lbstyle = new Label.LabelStyle(Assets.instance.assetFonts.font1Normal, Color.WHITE);
		contentLabel = new Label(content, lbstyle);
		// The content box starts two thirds of the way up the panel and is one third of the panel
		// tall, so the text fills the panel's top third.
		contentLabel.setBounds(bgDialog.getX(), bgDialog.getY() + bgDialog.getHeight()*2/3,
				bgDialog.getWidth(), bgDialog.getHeight()/3);
		contentLabel.setWrap(true);
		// 1 = centered
		contentLabel.setAlignment(1, 1);
		stage.addActor(contentLabel);
		yesLB = new Label(yes, lbstyle);
		yesLB.setBounds(btYes.getX(), btYes.getY(),
				btYes.getWidth(), btYes.getHeight());
		yesLB.setWrap(true);
		yesLB.setAlignment(1, 1);
		// Button is a Table, so the label is placed in a cell. Table layout then sets the label's
		// bounds, overriding the ones set just above.
		btYes.add(yesLB);
		noLB = new Label(no, lbstyle);
		noLB.setBounds(btNo.getX(), btNo.getY(),
				btNo.getWidth(), btNo.getHeight());
		noLB.setWrap(true);
		noLB.setAlignment(1, 1);
		btNo.add(noLB);
		init();
	}

	private void init() {
		isVisible = false;
	}

	public void show() {
		in = Gdx.input.getInputProcessor();
		Gdx.input.setInputProcessor(stage);
		isVisible = true;
	}

	public void update(float deltaTime) {
		stage.act(deltaTime);
		if (isVisible) {
			stage.draw();
		}
	}

	public void close() {
		isVisible = false;
		Gdx.input.setInputProcessor(in);
	}

	public Stage getStage() {
		return stage;
	}

	public boolean isVisible() {
		return isVisible;
	}
}

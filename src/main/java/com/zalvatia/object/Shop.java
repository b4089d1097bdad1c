/*
 * Shows the upgrade shop: a board that slides down from y 480 holding six purchase buttons in two
 * columns of three rows, a cost and a description label beside each button, and a next button.
 * Each frame, act rewrites every label from the game's level counters and the cost and text tables
 * of ConstantDragon, so prices follow upgrades without any other call. setItemBlock lays a block
 * image over one slot, and appear slides the board in or out with a bounce. The blocks are added
 * last, so they draw above the buttons and labels of their slot.
 */
package com.zalvatia.object;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.zalvatia.dragon.Assets;
import com.zalvatia.dragon.ConstantDragon;
import com.zalvatia.dragon.DragonGame;
import com.zalvatia.dragon.screen.GameScreen;

import java.util.Vector;

public class Shop extends Group implements ConstantDragon{
	/**
	 * Values passed to appear: GO_DOWN (0) slides the board in, and GO_UP or any other value
	 * slides it out.
	 */
	public static final int GO_DOWN = 0;
	public static final int GO_UP = 1;
	DragonGame game;
	GameScreen screen;
	TextureRegion region;
	/**
	 * Separate from the actor's own visibility flag. draw checks only this one, which becomes true
	 * on the first appear and is never reset.
	 */
	boolean visible;
	/**
	 * Holds the six purchase buttons in creation order, so index i is the button created with type
	 * i.
	 */
	public Vector<ButtonDG> vtBT;
	ButtonDG nextBT;
	private Label lbBuilder,lbBow,lbIceWizard,lbArrow,lbRepair,lbTower;
	private Label lbCostBuilder,lbCostBow,lbCostIceWizard,lbCostArrow,lbCostRepair,lbCostTower;
	/**
	 * One block per purchase slot, indexed the same way as vtBT.
	 */
	private RecBlock[] arrRecBlock;
	public Shop(DragonGame g,GameScreen s){
		this.game = g;
		this.screen = s;
		region = Assets.instance.assetBoard.shopBoard;
		visible = false;
		setPosition(400 - region.getRegionWidth()/2, 480);
		initButton();
		initString();
		initLabel();
		initNextButton();
		initArrRecBlock();
	}
	
	/**
	 * Slot i goes to x 25 for i below 3 and to x 303 otherwise, at y 60 + 90*(i%3); slot 4, for
	 * example, lands at (303, 150). Each block is stretched 25 wider and 15 taller than its image.
	 */
	private void initArrRecBlock() {
		int row = 3;
		int col = 2;
		arrRecBlock = new RecBlock[row*col];
		for(int i = 0;i < row*col;i++){
			arrRecBlock[i] = new RecBlock();
			arrRecBlock[i].setVisible(false);
			arrRecBlock[i].setPosition(i < row ? 25 : 303, i%row*90+60);
			arrRecBlock[i].setSize(arrRecBlock[i].getWidth() + 25, arrRecBlock[i].getHeight() + 15);
			addActor(arrRecBlock[i]);
		}
	}
	
	/**
	 * Image actor stretched to its own bounds. Its region field hides the shop's board region
	 * inside this class.
	 */
	public class RecBlock extends Actor{
		TextureRegion region;
		public RecBlock() {
			region = Assets.instance.assetBoard.block;
			setWidth(region.getRegionWidth());
			setHeight(region.getRegionHeight());
		}
		
		@Override
		public void act(float delta) {
			super.act(delta);
		}
		
		@Override
		public void draw(Batch batch, float parentAlpha) {
			super.draw(batch, parentAlpha);
			if(isVisible()){
				batch.draw(region, getX(), getY(), getWidth(), getHeight());
			}
		}
	}
	/**
	 * type must be 0 to 5 to match a slot. Nothing in this class hides a block again once shown.
	 */
	public void setItemBlock(int type){
		arrRecBlock[type].setVisible(true);
	}
	
	private String[] descriptionBuilder;
	private String[] descriptionCrossbow;
	private String[] descriptionTower;
	private String[] descriptionIceWizard;
	private String descriptionInstantRepair;
	private String descriptionArrows;
	/**
	 * Takes the text tables from ConstantDragon. act indexes the array ones by the matching
	 * upgrade level.
	 */
	private void initString() {
		descriptionBuilder = BuilderText;
		descriptionCrossbow = CrossbowText;
		descriptionTower = TowerText;
		descriptionIceWizard = IceWizardText;
		descriptionInstantRepair = InstantRepair;
		descriptionArrows = IncreaseArrows;
	}

	private void initNextButton() {
		nextBT = new ButtonDG(game, screen, NEXT);
		nextBT.setPosition(580, -10);
		addActor(nextBT);
	}

	/**
	 * In each row the cost label sits 42 pixels above its description label. The left column at x
	 * 100 holds builder, bow and ice wizard; the right column at x 370 (100 + 270) holds arrows,
	 * repair and tower. Rows step 90 upward, so they line up with the button rows at 60, 150 and
	 * 240. All labels start empty and are filled by act.
	 */
	private void initLabel() {
		int width = 200;
		
		float borderLeft = 100;
		float borderRight = borderLeft + 270;
		float space = 90;
		Label.LabelStyle lbstyle = new Label.LabelStyle(Assets.instance.assetFonts.font1Small,Color.YELLOW);
		/*COST*/
		{
			lbCostBuilder = new Label("",lbstyle);
			lbCostBuilder.setBounds(borderLeft, 97, width, 50);
			lbCostBuilder.setWrap(true);
			lbCostBuilder.setAlignment(Align.center, Align.center);
			addActor(lbCostBuilder);
		}
		{
			lbCostBow = new Label("",lbstyle);
			lbCostBow.setBounds(borderLeft, 97 + space, width, 50);
			lbCostBow.setWrap(true);
			lbCostBow.setAlignment(Align.center, Align.center);
			addActor(lbCostBow);
		}
		{
			lbCostIceWizard = new Label("",lbstyle);
			lbCostIceWizard.setBounds(borderLeft, 97 + space*2, width, 50);
			lbCostIceWizard.setWrap(true);
			lbCostIceWizard.setAlignment(Align.center, Align.center);
			addActor(lbCostIceWizard);
		}
		{
			lbCostArrow = new Label("",lbstyle);
			lbCostArrow.setBounds(borderRight, 97, width, 50);
			lbCostArrow.setWrap(true);
			lbCostArrow.setAlignment(Align.center, Align.center);
			addActor(lbCostArrow);
		}
		{
			lbCostRepair = new Label("",lbstyle);
			lbCostRepair.setBounds(borderRight, 97 + space, width, 50);
			lbCostRepair.setWrap(true);
			lbCostRepair.setAlignment(Align.center, Align.center);
			addActor(lbCostRepair);
		}
		{
			lbCostTower = new Label("",lbstyle);
			lbCostTower.setBounds(borderRight, 97 + space*2, width, 50);
			lbCostTower.setWrap(true);
			lbCostTower.setAlignment(Align.center, Align.center);
			addActor(lbCostTower);
		}
		
		
		
		Label.LabelStyle lbstyleDes = new Label.LabelStyle(Assets.instance.assetFonts.defaultSmall,Color.CYAN);
		/*DESCRIPTION*/
		{
			lbBuilder = new Label("",lbstyleDes);
			lbBuilder.setBounds(borderLeft, 55, width, 50);
			lbBuilder.setWrap(true);
			lbBuilder.setAlignment(Align.center, Align.center);
			addActor(lbBuilder);
		}
		{
			lbBow = new Label("",lbstyleDes);
			lbBow.setBounds(borderLeft, 55 + space, width, 50);
			lbBow.setWrap(true);
			lbBow.setAlignment(Align.center, Align.center);
			addActor(lbBow);
		}
		{
			lbIceWizard = new Label("",lbstyleDes);
			lbIceWizard.setBounds(borderLeft, 55 + space*2, width, 50);
			lbIceWizard.setWrap(true);
			lbIceWizard.setAlignment(Align.center, Align.center);
			addActor(lbIceWizard);
		}
		{
			lbArrow = new Label("",lbstyleDes);
			lbArrow.setBounds(borderRight, 55, width, 50);
			lbArrow.setWrap(true);
			lbArrow.setAlignment(Align.center, Align.center);
			addActor(lbArrow);
		}
		{
			lbRepair = new Label("",lbstyleDes);
			lbRepair.setBounds(borderRight, 55 + space, width, 50);
			lbRepair.setWrap(true);
			lbRepair.setAlignment(Align.center, Align.center);
			addActor(lbRepair);
		}
		{
			lbTower = new Label("",lbstyleDes);
			lbTower.setBounds(borderRight, 55 + space*2, width, 50);
			lbTower.setWrap(true);
			lbTower.setAlignment(Align.center, Align.center);
			addActor(lbTower);
		}
	}

	/**
	 * Button types 0 to 5 use the same grid formula as the blocks, so slot i and button type i
	 * share a spot. The two layouts must be changed together.
	 */
	private void initButton() {
		vtBT = new Vector<ButtonDG>();
		for(int i = 0;i <= 5;i++){
			ButtonDG bt = new ButtonDG(game, screen, i);
			bt.setPosition(i < 3 ? 25 : 303, i%3*90+60);
			addActor(bt);
			vtBT.addElement(bt);
		}
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		// s holds either the builder cost or the message asking for a taller tower, and it only
		// reaches the label while levelBuild is below 3.
		String s = "";
		// costBuilder is read before the levelBuild cap is checked, so it also needs an entry at
		// levelBuild 3 once the tower is at its top, levelTower 2 (shown as lv 3).
		if(game.levelTower >= 2){
			s = costBuilder[game.levelBuild] +"";
		}else{
			s = "Tower upto lv 3";
		}
		// Builder, bow, ice wizard and tower costs are blanked at their maximum levels 3, 4, 3 and
		// 2.
		if(game.levelBuild < 3)
			lbCostBuilder.setText(s);
		else
			lbCostBuilder.setText("");
		if(game.levelBow < 4)
		lbCostBow.setText(costBow[game.levelBow]+"");
		else
		lbCostBow.setText("");
		if(game.levelWizard < 3)
		lbCostIceWizard.setText(costIceWizard[game.levelWizard]+"");
		else
		lbCostIceWizard.setText("");
		// Arrow and repair costs are never blanked, so costArrows and costRepair need an entry at
		// every value levelArrow and levelRepair can reach.
		if(lbCostArrow != null)
		lbCostArrow.setText(costArrows[game.levelArrow]+"");
		
		if(lbCostRepair != null)
		lbCostRepair.setText(costRepair[game.levelRepair]+"");
		if(game.levelTower < 2)
		lbCostTower.setText(costTower[game.levelTower]+"");
		else
		lbCostTower.setText("");
		
		
		// Descriptions are read with no level cap. At levels where the cost is blanked, such as
		// levelBow 4, the description arrays still need an entry at that index.
		if(lbBuilder != null)
			lbBuilder.setText(descriptionBuilder[game.levelBuild]);
		if(lbBow != null)
			lbBow.setText(descriptionCrossbow[game.levelBow]);
		if(lbIceWizard != null)
			lbIceWizard.setText(descriptionIceWizard[game.levelWizard]);
		// Arrows and repair show one fixed text at every level.
		if(lbArrow != null)
			lbArrow.setText(descriptionArrows);
		if(lbRepair != null)
			lbRepair.setText(descriptionInstantRepair);
		if(lbTower != null)
			lbTower.setText(descriptionTower[game.levelTower]);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The board is drawn at its natural size from its lower-left corner, with the children on
		// top. While visible is false, nothing is drawn, children included.
		if(visible){
			setPosition(getX(),getY());
			batch.draw(region, getX(), getY());
			super.draw(batch, parentAlpha);
		}
	}
	public void appear(int type){
		visible = true;
		// lb is the resting y that centres the board on y 240. For a board 200 high, lb is 140 and
		// the drop visits 140, 240, 140, 210, 140.
		float lb = 240 - region.getRegionHeight()/2;
		MoveToAction move1 = Actions.moveTo(400 - region.getRegionWidth()/2, lb, 0.5f);
		MoveToAction move2 = Actions.moveTo(400 - region.getRegionWidth()/2, 240 - region.getRegionHeight()/2 + 100, 0.25f);
		MoveToAction move3 = Actions.moveTo(400 - region.getRegionWidth()/2, lb, 0.15f);
		MoveToAction move4 = Actions.moveTo(400 - region.getRegionWidth()/2, 240 - region.getRegionHeight()/2 + 70, 0.15f);
		MoveToAction move5 = Actions.moveTo(400 - region.getRegionWidth()/2, lb, 0.15f);
		
		// Exit target h + 480 puts the board's lower edge just above its starting y of 480.
		MoveToAction move6 = Actions.moveTo(400 - region.getRegionWidth()/2, region.getRegionHeight() + 480, 0.5f);
		
		// The closing runnable does nothing, so the board simply rests at lb when the drop ends.
		SequenceAction se1 = Actions.sequence(move1,move2,move3,move4,move5,new RunnableAction() {
			@Override
			public void run() {
			}
		});
		// The exit bounce runs +70, centre, +100, then off. Unlike the pause board, no pause flag
		// or input change follows it.
		SequenceAction se2 = Actions.sequence(move4,move3,move2,move6);
		
		clearActions();
		if(type == 0){
			game.playSound(Assets.instance.music.SHOP_APPEAR);
			addAction(se1);
		}else {
			game.playSound(Assets.instance.music.SHOP_DISAPPEAR);
			addAction(se2);
		}
	}
	/**
	 * Puts the whole shop, children included, on the given stage.
	 */
	public void addStage(Stage stage){
		stage.addActor(this);
	}
}

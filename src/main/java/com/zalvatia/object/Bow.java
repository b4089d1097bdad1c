/*
 * Draws a rotatable crossbow over two frame images and swaps its bow and arrow textures as its
 * level rises. A caller sets the aim with setDirect from a press point and a release point. draw
 * then renders the back frame, then the bow turned by that angle. The arrow follows only when
 * ready is set and the screen is a GameScreen or Menu, and the front frame comes last.
 */
package com.zalvatia.object;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.zalvatia.dragon.Assets;
import com.zalvatia.dragon.DragonGame;
import com.zalvatia.dragon.screen.DragonScreen;
import com.zalvatia.dragon.screen.GameScreen;
import com.zalvatia.dragon.screen.Menu;

public class Bow extends Actor{
	
	public static final int TYPE_1 = 0x00;
	public static final int TYPE_2 = 0x01;
	public static final int TYPE_3 = 0x02;
	public static final int TYPE_4 = 0x03;
	public static final int TYPE_5 = 0x04;
	
	/**
	 * Starts at 0, which matches the first bow and arrow textures picked in the constructor.
	 */
	private int level;
	/**
	 * Stays false until ready(true) is called, so no arrow is drawn before then.
	 */
	private boolean ready;
	
	DragonGame game;
	DragonScreen screen;

	float rot;

	TextureRegion khung1;
	TextureRegion khung2;
	TextureRegion regionBow1;
	TextureRegion regionBow2;
	TextureRegion regionBow3;
	TextureRegion regionBow4;
	TextureRegion regionBow5;
	
	TextureRegion regionBow;
	
	TextureRegion tenLevel1;
	TextureRegion tenLevel2;
	TextureRegion tenLevel3;
	TextureRegion tenLevel4;
	TextureRegion tenLevel5;
	
	TextureRegion regionTen;
	
	public Bow(DragonGame game, DragonScreen screen) {
		this.game = game;
		this.screen = screen;
		
		khung1 = Assets.instance.assetTower.khung1;
		khung2 = Assets.instance.assetTower.khung2;
		
		regionBow1 = Assets.instance.assetTower.bow1;
		regionBow2= Assets.instance.assetTower.bow2;
		regionBow3= Assets.instance.assetTower.bow3;
		regionBow4= Assets.instance.assetTower.bow4;
		regionBow5= Assets.instance.assetTower.bow5;
		
		regionBow = regionBow1;
		
		tenLevel1 = Assets.instance.assetTower.ten1;
		tenLevel2 = Assets.instance.assetTower.ten2;
		tenLevel3 = Assets.instance.assetTower.ten3;
		tenLevel4 = Assets.instance.assetTower.ten4;
		tenLevel5 = Assets.instance.assetTower.ten5;
		
		regionTen = tenLevel1;
		
		setX(100f);
		setY(50f);
	}
	
	/**
	 * Adds plvl to the running level and picks textures for the new total, so a call of 2 from
	 * level 0 jumps straight to the third bow. A total outside 1 to 4, such as 5 or 0, leaves the
	 * current textures as they are.
	 */
	public void addLevelBow(int plvl){
		level += plvl;
		switch (level) {
		case 1:
			regionBow = regionBow2;
			regionTen = tenLevel2;
			break;
		case 2:
			regionBow = regionBow3;
			regionTen = tenLevel3;
			break;
		case 3:
			regionBow = regionBow4;
			regionTen = tenLevel4;
			break;
		case 4:
			regionBow = regionBow5;
			regionTen = tenLevel5;
			break;
		default:
			break;
		}
	}
	
	public int getLevelBow(){
		return level;
	}
	
	@Override
	public float getHeight() {
		return regionBow.getRegionHeight();
	}
	@Override
	public float getWidth() {
		return regionBow.getRegionWidth();
	}
	public void addStage(Stage stage){
		stage.addActor(this);
	}

	@Override
	public void act(float delta) {
	}
	public void setDirect(float xDown, float yDown, float xUp, float yUp)
	{
		// Gives the angle in degrees of the drag from press to release. For example, a drag from
		// (0,0) to (10,10) gives 45, which draw uses as the rotation.
		rot = (float) Math.atan2(yUp - yDown, xUp - xDown) * MathUtils.radiansToDegrees;
	}
	@Override
	public void draw(Batch batch, float parentAlpha) {
		drawRegion(batch);
	}	
	private void drawRegion(Batch batch){
		batch.draw(khung2, getX() - 10f, getY() + 23);
		// The origin (0, half height) makes the bow pivot around its left-middle point.
		batch.draw(regionBow, getX(), getY(), 0f,
				regionBow.getRegionHeight() / 2,
				regionBow.getRegionWidth(), regionBow.getRegionHeight(),
				1, 1, rot);
		
		// The arrow is centred on the bow's middle, raised 3 units, and shares the bow's pivot and
		// angle. For example, a bow height of 40 and an arrow height of 10 put the arrow at y + 20
		// - 5 + 3 = y + 18.
		if(	screen instanceof GameScreen && ready) 
			batch.draw(regionTen, getX(), getY() + regionBow.getRegionHeight() / 2 - regionTen.getRegionHeight() / 2 + 3f, 
				0f, regionTen.getRegionHeight() / 2, regionTen.getRegionWidth(),regionTen.getRegionHeight(),
				1, 1, rot);
		
		if(	screen instanceof Menu && ready) 
			batch.draw(regionTen, getX(), getY() + regionBow.getRegionHeight() / 2 - regionTen.getRegionHeight() / 2 + 3f, 
					0f, regionTen.getRegionHeight() / 2, regionTen.getRegionWidth(),regionTen.getRegionHeight(),
					1, 1, rot);
		
		// The front frame is drawn last so it covers the bow and arrow.
		batch.draw(khung1, 60f + getX(),
				40f + getY() + 5f);
	}
	
	public void ready(boolean pReady){
		ready = pReady;
	}
	
	
}

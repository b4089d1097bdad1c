/*
 * Runs one enemy dragon as a scene2d actor. The constructor sets its sprite, health, speed, hit
 * box, tower damage and score from the type, then parks it hidden in WAIT. setState(MOVE) launches
 * it: act counts down a start delay, flies it left from x 800 with a vertical zigzag, and near the
 * tower switches to FIRE, where it sends its three Skill shots in turn. Hits come through trungten
 * and end in DIE; the fall then returns it to WAIT with full health, ready to launch again. Speeds
 * are pixels per act call, not scaled by delta.
 */
package com.zalvatia.object;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.zalvatia.dragon.Assets;
import com.zalvatia.dragon.DragonGame;
import com.zalvatia.dragon.screen.GameScreen;
import com.zalvatia.object_base.AnimatedSprite;
import com.zalvatia.object_base.SpriteDG;

import java.util.Vector;

public class Dragon  extends Actor{
	public static final float WIDTH_COLLIS_M = 40f;
	public static final float HEIGHT_COLLIS_M = 35f;
	public static final int ATTACK_M = 20;
	
	public static final float WIDTH_COLLIS_L = 60f;
	public static final float HEIGHT_COLLIS_L = 60f;
	public static final int ATTACK_L = 30;
	
	public static final float WIDTH_COLLIS_TINY = 30f;
	public static final float HEIGHT_COLLIS_TINY = 25f;
	public static final int ATTACK_TINY = 20;
	
	public static final float WIDTH_COLLIS_EGG = 50f;
	public static final float HEIGHT_COLLIS_EGG = 50f;
	public static final int DRAGON_EGG = 5;
	
	public static final float WIDTH_COLLIS_BOSS = 100f;
	public static final float HEIGHT_COLLIS_BOSS = 120f;
	public static final int ATTACK_BOSS = 50;
	public static final int DRAGON_BOSS = 6;
	
	public static final float WIDTH_COLLIS_SP = 50f;
	public static final float HEIGHT_COLLIS_SP = 38f;
	public static final int ATTACK_SP = 100;
	public static final int DRAGON_SP = 7;
	
	/**
	 * X position at or left of which a flying dragon, other than the egg and special types, stops
	 * and switches to FIRE.
	 */
	public static final float BORDER_FIRE = 200f;
	/**
	 * Seconds between shots while in FIRE; see act.
	 */
	private static final float TIME_FIRE = 0.75f;
	private static final float WIDTH_RECT_BLOOD = 50f;
	
	/**
	 * Type codes, continued by DRAGON_EGG 5, DRAGON_BOSS 6 and DRAGON_SP 7 above; they select
	 * sprite, stats and skills in the constructor.
	 */
	public static final int DRAGON_M_0 = 0;
	public static final int DRAGON_M_1 = 1;
	public static final int DRAGON_L_0 = 2;
	public static final int DRAGON_L_1 = 3;
	public static final int DRAGON_TINY = 4;
	
	/**
	 * State codes for setState and act; there is no state 1.
	 */
	public static final int WAIT = 0;
	public static final int DIE = 2;
	public static final int MOVE = 3;
	public static final int FIRE = 4;
	
	public int state;
	public int type;
	DragonGame game;
	GameScreen screen;
	AnimatedSprite dragonSpr;
	/**
	 * Full health for this instance, set per type in the constructor; blood is reset to it on each
	 * WAIT and the health bar divides by it.
	 */
	private float BLOOD_START = 1f;
	public Egg egg;
	SpriteDG dragonDie;
	/**
	 * Seconds left before a launched dragon starts moving; counted down in MOVE.
	 */
	private float time;
	public Vector<Skill> vtSkill;
	AnimatedSprite iceSpr;
	public boolean ice;
	/**
	 * Seconds gathered since the last shot while in FIRE.
	 */
	private float timeFire;
	/**
	 * Pixels moved per act call; a negative speedX flies left.
	 */
	private float speedX,speedY;
	public Rectangle bound;
	/**
	 * Vertical band inside which non-egg dragons zigzag; rerolled on each WAIT.
	 */
	private float boundUp,boundDown;
	float xBound,yBound,wBound,hBound;
	public float blood;
	/**
	 * Damage for the tower, set per type; 0 for the egg dragon.
	 */
	public int attackTower;
	/**
	 * Score added on death; the egg dragon never sets it, so it adds 0.
	 */
	private int scoreDg; 
	/**
	 * The type is expected to be one of the codes 0 to 7; dragonSpr and bound are set only for
	 * those. Tiny and special dragons get no die sprite and fall using dragonSpr itself.
	 */
	public Dragon(DragonGame game, GameScreen screen, int type,float time) {
		super();
		this.game = game;
		this.screen = screen;
		this.type = type;
		// A non-positive time is a range for a random start delay, e.g. -10 gives (0..9 + 5) / 5,
		// so 1.0 to 2.8 seconds; a range under 1, such as 0, gives 1.0.
		if(time<=0)
			this.time = (DragonGame.random.nextInt(Math.max(1, Math.abs((int)time)))+5)/5f;
		else
			this.time = time;
		switch(type){
		case DRAGON_M_0:
			dragonSpr =new AnimatedSprite(0.12f, Assets.instance.assetDragon.dragon_m2, 6, 1);
			dragonSpr.setScale(0.75f);
			dragonDie =new SpriteDG(Assets.instance.assetDragon.dragon_m2_die);
			dragonDie.setScale(0.7f);
			break;
		case DRAGON_M_1:
			dragonSpr =new AnimatedSprite(0.12f, Assets.instance.assetDragon.dragon_m1, 6, 1);
			dragonSpr.setScale(0.75f);

			dragonDie =new SpriteDG(Assets.instance.assetDragon.dragon_m1_die);
			dragonDie.setScale(0.75f);

			break;
		case DRAGON_L_0:
			dragonSpr =new AnimatedSprite(0.11f, Assets.instance.assetDragon.dragon_l1, 6, 1);
			dragonSpr.setScale(0.8f);
			dragonDie =new SpriteDG(Assets.instance.assetDragon.dragon_l1_die);
			dragonDie.setScale(0.75f);


			break;
		case DRAGON_L_1:
			dragonSpr =new AnimatedSprite(0.11f, Assets.instance.assetDragon.dragon_l2, 6, 1);
			dragonSpr.setScale(0.8f);
			dragonDie =new SpriteDG(Assets.instance.assetDragon.dragon_l2_die);
			dragonDie.setScale(0.75f);
			
			break;
		case DRAGON_TINY:
			dragonSpr =new AnimatedSprite(0.12f, Assets.instance.assetDragon.dragon_tiny, 6, 1);
			dragonSpr.setScale(0.7f);

			break;
		case DRAGON_EGG:
			dragonSpr =new AnimatedSprite(0.1f, Assets.instance.assetDragon.dragon_egg, 6, 1);
			egg = new Egg(game, screen, this);
			dragonSpr.setScale(0.8f);

			dragonDie =new SpriteDG(Assets.instance.assetDragon.dragon_egg_die);
			dragonDie.setScale(0.75f);
			break;
		case DRAGON_BOSS:
			dragonSpr =new AnimatedSprite(0.1f, Assets.instance.assetDragon.dragon_boss, 4, 2);
			dragonDie =new SpriteDG(Assets.instance.assetDragon.dragon_boss_die);
			break;
		case DRAGON_SP:
			dragonSpr =new AnimatedSprite(0.12f, Assets.instance.assetDragon.dragon_sp, 6, 1);
			dragonSpr.setScale(0.75f);


			break;
		default:
			break;
		}
		
		// For the egg and boss types the speedX set here is replaced by -2 in initPosition, which
		// setState(WAIT) at the end of the constructor calls; other types keep these values.
		switch(type){
		case DRAGON_M_0:
			BLOOD_START = 2;
			speedX = -1.5f;
			bound =new Rectangle(dragonSpr.getX(), dragonSpr.getY(), WIDTH_COLLIS_M, HEIGHT_COLLIS_M);
			attackTower = ATTACK_M;
			scoreDg = 85;
			break;
		case DRAGON_M_1:
			BLOOD_START = 3;
			speedX = -1.5f;
			bound =new Rectangle(dragonSpr.getX(), dragonSpr.getY(), WIDTH_COLLIS_M, HEIGHT_COLLIS_M);
			attackTower = ATTACK_M;
			scoreDg = 105;

			break;
		case DRAGON_L_0:
			BLOOD_START = 4;
			speedX  = -1.75f;
			bound =new Rectangle(dragonSpr.getX(), dragonSpr.getY(), WIDTH_COLLIS_L, HEIGHT_COLLIS_L);
			attackTower = ATTACK_L;
			scoreDg = 125;
			break;
		case DRAGON_L_1:
			BLOOD_START = 5;
			speedX  = -1.75f;
			bound =new Rectangle(dragonSpr.getX(), dragonSpr.getY(), WIDTH_COLLIS_L, HEIGHT_COLLIS_L);
			attackTower = ATTACK_L;
			scoreDg = 155;

			break;
		case DRAGON_TINY:
			speedX  = -1.75f;
			BLOOD_START = 3;
			bound =new Rectangle(dragonSpr.getX(), dragonSpr.getY(), WIDTH_COLLIS_TINY, HEIGHT_COLLIS_TINY);
			attackTower = ATTACK_TINY;
			scoreDg = 250;

			break;
		case DRAGON_EGG:
			BLOOD_START = 2;
			speedX = -3f;
			bound =new Rectangle(dragonSpr.getX(), dragonSpr.getY(), WIDTH_COLLIS_EGG, HEIGHT_COLLIS_EGG);
			attackTower = 0;
			break;
		case DRAGON_BOSS:
			BLOOD_START = 50;
			speedX  = -0.75f;
			bound =new Rectangle(dragonSpr.getX(), dragonSpr.getY(), WIDTH_COLLIS_BOSS, HEIGHT_COLLIS_BOSS);
			attackTower = ATTACK_BOSS;
			scoreDg = 2000;
			break;
		case DRAGON_SP:
			BLOOD_START = 1;
			speedX  = -5f;
			bound =new Rectangle(dragonSpr.getX(), dragonSpr.getY(), WIDTH_COLLIS_SP, HEIGHT_COLLIS_SP);
			attackTower = ATTACK_SP;
			scoreDg = 275;
			break;
		}
		dragonSpr.animatedDragon(true);
		iceSpr =new AnimatedSprite(0.12f, Assets.instance.assetEffect.effectIce, 6, 1);
		iceSpr.setVisible(false);
		// WAIT resets health, picks the flight band and places the dragon at x 800, hidden; the
		// egg must already exist here because initPosition resets its type.
		setState(WAIT);
		initSkill();
	}
	
	private void setBoundUpDown(){//san bay dragon
		// boundUp is 300 to 360 and boundDown is 30 to 100. The dragon reverses speedY when it
		// leaves this band.
		boundUp =  240 + (DragonGame.random.nextInt(7) + 6)*10;
		boundDown = (DragonGame.random.nextInt(8) + 3)*10;
	}
	
	/**
	 * Three shots per dragon, so at most three can be in flight at once; boss and special dragons
	 * use the BOSS kind.
	 */
	private void initSkill(){
		vtSkill = new Vector<Skill>();
		switch(type){
		case DRAGON_BOSS:
		case DRAGON_SP:
			for(int i=0;i<3;i++){
				Skill skill = new Skill(game,screen,Skill.Type.BOSS,type);
				vtSkill.add(skill);
			}
			break;
		default:
			for(int i=0;i<3;i++){
				Skill skill = new Skill(game,screen,Skill.Type.DRAGON,type);
				vtSkill.add(skill);
			}
			break;
		}
	}
	
	/**
	 * Draws a 50 px red bar and over it a green part scaled by remaining health, e.g. blood 3 of 5
	 * gives 30 px of green.
	 */
	private void drawBlood(ShapeRenderer shapeRenderer, float x,float y){
		shapeRenderer.setColor(Color.RED);
		shapeRenderer.rect(x, y, WIDTH_RECT_BLOOD, 5);
		shapeRenderer.setColor(Color.GREEN);
		shapeRenderer.rect(x, y, blood/BLOOD_START*WIDTH_RECT_BLOOD, 5);
	}
	
	
	/**
	 * Only stores the values; the rectangle used for hits is bound, which updateBound moves.
	 */
	public void setBound(float xBound, float yBound, float wBound, float hBound){
		this.xBound = xBound;
		this.yBound = yBound;
		this.wBound = wBound;
		this.hBound = hBound;
	}
	

	public Rectangle  getBound(){
		return bound;
	}
	
	/**
	 * Keeps the fixed-size hit box on the body: centred at 3/5 of the sprite width and 2/3 of its
	 * height, or centred and shifted 10 px left for the boss. Runs at the end of every act, in
	 * every state.
	 */
	private void updateBound(){
		if(type==DRAGON_BOSS)
			bound.setPosition(getX()+(dragonSpr.getWidth()/2-bound.getWidth()/2 - 10) , getY()+(dragonSpr.getHeight()/2-bound.getHeight()/2));
		else
			bound.setPosition(getX()+(dragonSpr.getWidth()*3/5-bound.getWidth()/2) , getY()+(dragonSpr.getHeight()*2/3-bound.getHeight()/2));
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		iceSpr.act(delta);
		dragonSpr.act(delta);
		//position update
		float width = getWidth();
		float height = getHeight();
		// The sprite follows the actor; in DIE with a die sprite the actor stays put and only
		// dragonDie falls.
		dragonSpr.setPosition(getX(), getY());
		
		if(ice){
			iceSpr.setPosition(getX()+getWidth()/2-iceSpr.getWidth()/2, getY()+getHeight()-iceSpr.getHeight());
		}
		
		switch (state) {
		case WAIT:
			break;
		case MOVE:	
	
			// The start delay runs first; the dragon does not move until it reaches zero or less.
			if(time>0){
				
				time-=delta;
			}else{
				// Reversing speedY outside the band gives the zigzag; the egg dragon is excluded
				// and keeps a straight line.
				if(type!=DRAGON_EGG&&(getY()>=boundUp ||getY()<=boundDown)){
					speedY=-speedY;
				}
				setPosition(getX()+speedX, getY()+speedY);
				switch(type){
				case DRAGON_EGG:
					// The egg dragon is not killed at the left edge; once fully off screen it
					// resets to WAIT.
					if(getX()<-width)
						setState(WAIT);
					break;
				case DRAGON_SP:
					if(getX()<0){//nếu kéo dài đuôi chạm vào hàng rào sẽ gây chết tháp
						// Only the first skill is used: it is placed at the sprite and switched to
						// FIX, then the loop breaks. The dragon then dies, scoring as a kill, and
						// the tower loses ATTACK_SP life.
						for(Skill skill:vtSkill){
							skill.setState(Skill.State.MOVE, dragonSpr.getX(), dragonSpr.getY());
							skill.setState(Skill.State.FIX,0,0);
							break;
						}
						die();
						screen.setLifeTower(-ATTACK_SP);
					}
					break;
				default :
					// Every other type, the boss included, stops at BORDER_FIRE and shoots from
					// there; FIRE applies no speed.
					if(getX()<=BORDER_FIRE){
						setState(FIRE);
					}
					break;
				}
			}
			
			if(getIce()){
				// Once the ice effect reaches its last frame (index 5 of 6) it stops looping and
				// holds.
				if(iceSpr.getKeyFrameIndex()==5)
					iceSpr.setLoop(false);
			}
			break;
			
		case FIRE:
			// Shoots when the gathered time would pass 0.75 s; at 60 frames per second that is
			// every 46th frame, and the leftover time is dropped because timeFire resets to 0.
			if(timeFire+delta>TIME_FIRE){
				timeFire=0;
				actionSkill();
			}else{
				timeFire+=delta;
			}
			break;
		case DIE:
			if(dragonDie!=null){
				if(dragonDie.isVisible()){
					// Falls by speedY (-5) per frame and tilts 5 degrees per frame until -170,
					// which takes 34 frames from 0; once below half its height under y 0 it
					// splashes, hides and resets to WAIT.
					if(dragonDie.getY()>-height/2){
						dragonDie.setPosition(dragonDie.getX(), dragonDie.getY()+speedY);
						if(dragonDie.getRotation()>-170)
							dragonDie.setRotation(dragonDie.getRotation() - 5);
					}else{
						game.playSound(Assets.instance.music.DROP_IN_WATER);
						dragonDie.setVisible(false);
						setState(WAIT);
					}
				}
			}else{
				// Without a die sprite the actor itself falls, and dragonSpr follows it at the
				// next act.
				if(dragonSpr.isVisible()){
					if(getY()>-height/2){
						setPosition(getX(), getY()+speedY);
						if(dragonSpr.getRotation()>-170)
							dragonSpr.setRotation(dragonSpr.getRotation() - 5);
						
					}else{
						game.playSound(Assets.instance.music.DROP_IN_WATER);
						dragonSpr.setVisible(false);
						setState(WAIT);
					}
				}
			}
			break;
			
		default:
			break;
		}
		updateBound();
		// The egg updates after the dragon has moved, so it tracks the new position.
		if(egg!=null){
			egg.act(delta);
		}
	}
	
	/**
	 * Launches the first idle skill from the dragon's left edge at mid height; if all three are
	 * still busy, this tick shoots nothing.
	 */
	private void actionSkill(){
		for(Skill skill:vtSkill){
			if(skill.state==Skill.State.WAIT){
				skill.setState(Skill.State.MOVE, getX(), getY()+dragonSpr.getHeight()/2);
				break;
			}
		}
	}
	
	
	
	/**
	 * Applies the entry effects of the new state; calling it again with the same state repeats
	 * them, such as the sound or WAIT's new position.
	 */
	public void setState(int state){
		this.state = state;
		switch (state) {
		case WAIT:
			blood = BLOOD_START;
			setBoundUpDown();//set up down ngau nhien de bay
			initPosition();
			dragonSpr.setVisible(false);
			if(dragonDie!=null)
				dragonDie.setVisible(false);
			break;
		case DIE:
			game.playSound(Assets.instance.music.DRAGON_DIE);
			// Fall speed in pixels per frame, used by act in DIE.
			speedY = -5;			
			dragonSpr.setLoop(false);
			if(dragonDie!=null){
				dragonDie.setVisible(true);
				dragonSpr.setVisible(false);				
				dragonDie.setPosition(dragonSpr.getX(), dragonSpr.getY());
				dragonDie.setRotation(0);
			}
			// Leaving ice through setIce doubles speedX back.
			if(ice)
				setIce(false);
			break;
			
		case MOVE:
			dragonSpr.setLoop(true);
			if(type==DRAGON_BOSS){
				game.playSound(Assets.instance.music.BOSS_FLY);
			}else{
				game.playSound(Assets.instance.music.DRAGON_FLY);
			}
			dragonSpr.setVisible(true);
			// The first launch keeps the constructor's delay; a later one, once that has run out,
			// waits 1.0 to 2.8 s.
			if(time<=0)
				time = (DragonGame.random.nextInt(10)+5)/5f;
			break;
		case FIRE:
			if(type==DRAGON_BOSS){
				game.playSound(Assets.instance.music.BOSS_ROAR);
			}else{
				game.playSound(Assets.instance.music.DRAGON_ROAR);
			}
			if(ice)
				setIce(false);
			break;
		}
	}
	
	
	
	public void initPosition(){//init vi tri ra tu luc bay
		float y = 0;
		dragonSpr.setRotation(0);
		// Start height per type: egg 300 to 370, boss 100 to 170, others the middle of the band,
		// 165 to 230.
		switch(type){
		case DRAGON_EGG :
			y=300+DragonGame.random.nextInt(15)*5;
			speedX = -2;
			egg.setType(Egg.UNKNOWN);
			speedY = 0;
			break;
		case DRAGON_BOSS:
			y=100+DragonGame.random.nextInt(15)*5;
			speedX = -2;
			speedY = 0;
			break;
		default:
			y = (boundUp+boundDown)/2;
			// Vertical speed grows with level: none below level 2, 0.5 to 2.0 up or down through
			// level 10, then 1.0 to 2.5.
			if(game.level<2)
				speedY=0;
			else if(game.level<=10)
				speedY=(!DragonGame.random.nextBoolean()?1:-1)*(DragonGame.random.nextInt(4)+1)*0.5f;
			else 
				speedY=(!DragonGame.random.nextBoolean()?1:-1)*(DragonGame.random.nextInt(4)+2)*0.5f;
			break;
		}
		
		setPosition(800, y);
		dragonSpr.setPosition(getX(), getY());
	}

	/**
	 * Each true call halves speedX and each false call doubles it, so speed comes back only after
	 * a matching pair; DIE and FIRE clear ice through here.
	 */
	public void setIce(boolean ice){
		this.ice = ice;
		if(this.ice){
			iceSpr.setVisible(true);
			iceSpr.animated(true);
			speedX/=2;
		}else{
			iceSpr.setVisible(false);
			iceSpr.animated(false);
			speedX*=2;
		}
	}
	
	public boolean getIce(){
		return ice;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The egg is drawn behind the dragon, the ice overlay goes over the sprite, and nothing is
		// drawn in WAIT.
		super.draw(batch, parentAlpha);
		if(egg!=null)
			egg.draw(batch, parentAlpha);
		switch(state){
		case DIE:
			if(dragonDie!=null)
				dragonDie.draw(batch,parentAlpha);
			else
				dragonSpr.draw(batch,parentAlpha);
			break;
		case MOVE:
		case FIRE:
			if(ice){
				dragonSpr.draw(batch,parentAlpha);
				iceSpr.draw(batch,parentAlpha);
				batch.setColor(Color.WHITE);
			}else{
				dragonSpr.draw(batch,parentAlpha);
				batch.setColor(Color.WHITE);
			}

			break;
		case WAIT:
			break;

		}
	}
	
	

	/**
	 * The stage gets only the actor, its skills and the die sprite; dragonSpr, iceSpr and the egg
	 * are acted and drawn by this class.
	 */
	public void addStage(Stage stage){
		stage.addActor(this);
		for(Skill skill:vtSkill)
			stage.addActor(skill);
		if(dragonDie!=null)
			stage.addActor(dragonDie);
	}
	
	/**
	 * Sends the dragon fast left and up, 7 and 3 px per act call.
	 */
	public void run(){
		this.speedX=-7;
		this.speedY=3;
		
	}
	
	/**
	 * Each call takes one point of health; at zero or below the dragon dies, so the boss takes 50
	 * calls.
	 */
	public void trungten(){
		blood--;
		if(blood<=0)
			die();
		
	}
	
	/**
	 * The egg dragon does not count as hunted; the score is added before DIE starts the fall.
	 */
	private void die(){
		if(type!=DRAGON_EGG)
			screen.addDragonHunted(1);//sl dragon chết ++
		game.score += scoreDg;
		setState(DIE);
	} 
	
	/**
	 * Reports the sprite's visibility, which WAIT hides and MOVE shows; a dragon with a die sprite
	 * reads as invisible while falling.
	 */
	public boolean isVisible(){
		return dragonSpr.isVisible();
	}

	/**
	 * The bar appears only while flying or firing, above the sprite or at two thirds of its height
	 * for the boss; the 25 px offset centres the 50 px bar.
	 */
	public void renderShape(ShapeRenderer shapeRenderer) {
		if(isVisible()&&(state==MOVE||state==FIRE)){
			if(type!=DRAGON_BOSS)
				drawBlood(shapeRenderer, getX()+dragonSpr.getWidth()/2-25, getY()+getHeight());
			else
				drawBlood(shapeRenderer, getX()+dragonSpr.getWidth()/2-25, getY()+getHeight()*2/3);

		}
		
	}
	
	/**
	 * Width and height come from the sprite, so act, updateBound and the health bar use the
	 * sprite's size.
	 */
	@Override
	public float getHeight(){
		return dragonSpr.getHeight();
	}
	
	@Override
	public float getWidth(){
		return dragonSpr.getWidth();
	}

	/**
	 * Afterwards dragonSpr is null, and act, draw and the size getters all read it, so the dragon
	 * must not be used again.
	 */
	public void clearTexture() {
		dragonSpr.remove();
		dragonSpr.clear();
		dragonSpr =null;
	}
	
}

/*
 * A projectile actor backed by a Box2D dynamic body, whose sprite follows the body at 100 pixels
 * per metre. WAIT means the body is inactive and nothing is drawn. setForce launches the arrow
 * into MOVE. banTrung switches to HUNT, which plays a blood animation centred on the arrow and
 * returns to WAIT at frame index 3. The two constructors differ only in which screen's world
 * creates the body.
 */
package com.zalvatia.object;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.zalvatia.dragon.Assets;
import com.zalvatia.dragon.ConstantDragon;
import com.zalvatia.dragon.DragonGame;
import com.zalvatia.dragon.screen.GameScreen;
import com.zalvatia.dragon.screen.Menu;
import com.zalvatia.object_base.AnimatedSprite;

public class Arrow extends Actor implements ConstantDragon{


	public static final float FORCE = 10;
	private static final float PHYSICTOGAME = 100f;
	private static final float GAMETOPHYSIC = 0.01f;

	public enum Type{
		MOVE, WAIT, HUNT
	}

	public Type type;

	public boolean visible;
	private boolean visibleEffect;

	Sprite arrowSpr;
	private AnimatedSprite effectSpr;
	PolygonShape rec;

	DragonGame game;
	public Rectangle bound;
	public Body body;
	public Body bodyTop;

	public void setType(Type t){
		type = t;
		switch (type) {
		case MOVE:
			game.playSound(Assets.instance.music.ARROW_FLY);
			visible = true;
			break;
		case WAIT:
			arrowSpr.setPosition(0, 0);
			visibleEffect = false;
			visible = false;
			effectSpr.setVisible(false);
			body.setAwake(true);
			// An inactive body stays out of simulation and collisions until setForce activates it.
			body.setActive(false);
			break;
		case HUNT:
			game.playSound(Assets.instance.music.ARROW_HIT);
			visible = false;
			visibleEffect = true;
			effectSpr.setVisible(true);
			break;
		default:
			break;
		}
	}

	public Arrow(DragonGame game, GameScreen screen) {
		this.game = game;
		arrowSpr = new Sprite(Assets.instance.assetTower.arrow);

		// The hit box is inset 5 units horizontally and 2 vertically from the sprite; act keeps
		// the same offsets.
		bound = new Rectangle(5,2,arrowSpr.getWidth() - 10, arrowSpr.getHeight() - 2);

		rec = new PolygonShape();
		// setAsBox takes half extents, so the body is 0.6 by 0.16 metres, which is 60 by 16 game
		// units.
		rec.setAsBox(30 * GAMETOPHYSIC, 8 * GAMETOPHYSIC);

		BodyDef bodyDef = new BodyDef();
		bodyDef.type = BodyDef.BodyType.DynamicBody;
		body = screen.world.createBody(bodyDef);
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = 0.075f;
		fixtureDef.friction = 0.3f;
		fixtureDef.restitution = 0f;
		fixtureDef.shape = rec;
		body.createFixture(fixtureDef);
		// The fixture keeps its own copy of the shape.
		rec.dispose();

		body.setFixedRotation(false);
		initEffect();
		init();
	}
	
	public Arrow(DragonGame game, Menu screen) {
		this.game = game;
		arrowSpr = new Sprite(Assets.instance.assetTower.arrow);

		bound = new Rectangle(5,2,arrowSpr.getWidth() - 10, arrowSpr.getHeight() - 2);

		rec = new PolygonShape();
		rec.setAsBox(30 * GAMETOPHYSIC, 8 * GAMETOPHYSIC);

		BodyDef bodyDef = new BodyDef();
		bodyDef.type = BodyDef.BodyType.DynamicBody;
		body = screen.world.createBody(bodyDef);
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = 0.075f;
		fixtureDef.friction = 0.3f;
		fixtureDef.restitution = 0f;
		fixtureDef.shape = rec;
		body.createFixture(fixtureDef);
		// The fixture keeps its own copy of the shape.
		rec.dispose();

		body.setFixedRotation(false);
		initEffect();
		init();
	}

	private void initEffect(){
		effectSpr = new AnimatedSprite(0.08f, Assets.instance.assetEffect.blood, 4, 1);
	}

	public void addStage(Stage stage){
		stage.addActor(this);
	}

	private void init(){
		body.setActive(false);
		body.setAwake(true);
		setType(Type.WAIT);
	}

	public void setForce(float beginX, float beginY,
			float x0, float y0, float x, float y ){
		// Force grows with drag length: a 350-unit drag from (0,0) to (350,0) gives force 10 and
		// angle 0, so fX is 10 and fY is 0. The body is placed at the start point and rotated to
		// that angle.
		float length =(float) Math.sqrt(Math.pow(y-y0, 2) + Math.pow(x-x0, 2));
		float force = FORCE*length/350;
		float angle = (float) Math.atan2((y-y0), (x-x0));
		float fX = (float)(force*Math.cos(angle));
		float fY = (float)(force*Math.sin(angle));
		body.setTransform(GAMETOPHYSIC*beginX, GAMETOPHYSIC*beginY, angle);
		body.setAwake(false);
		// The force is applied 0.01 metres, one game unit, left of the centre of mass.
		body.applyForce(fX, fY,
				body.getWorldCenter().x - GAMETOPHYSIC, body
				.getWorldCenter().y, true);
		body.setActive(true);
		arrowSpr.setPosition(beginX, beginY);
		arrowSpr.setOrigin(0, arrowSpr.getHeight()/2);
		arrowSpr.setRotation(MathUtils.radiansToDegrees * angle);
		setType(Type.MOVE);
	}

	public void act(float delta) {
		effectSpr.act(delta);
		if(visible){
			bound.setPosition(arrowSpr.getX() + 5, arrowSpr.getY() +2);
			// The sprite is turned to face along its velocity, so the arrow tilts as its path
			// curves.
			arrowSpr.setPosition(body.getPosition().x * PHYSICTOGAME, 
					body.getPosition().y * PHYSICTOGAME);
			float rot = (float) Math.atan2(
					body.getLinearVelocity().y, 
					body.getLinearVelocity().x);
			arrowSpr.setRotation(MathUtils.radiansToDegrees * rot);

			// Leaving the 800x480 area on any side sends the arrow back to WAIT.
			if(arrowSpr.getX() > 800 ||
					(arrowSpr.getX() + arrowSpr.getWidth()) < 0
					||(arrowSpr.getY() + arrowSpr.getHeight()) < 0
					|| arrowSpr.getY() > 480){
				init();
			}
		}

		if(type == Type.HUNT){
			if(visibleEffect){
				if(effectSpr.getKeyFrameIndex()==3){
					setType(Type.WAIT);
				}
			}
		}


	}

	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		if(visible)
			arrowSpr.draw(batch);
		if(visibleEffect){
			effectSpr.draw(batch, parentAlpha);
		}
	}

	public void banTrung(){
		setType(Type.HUNT);
		effectSpr.setPosition(arrowSpr.getX() 
				+ arrowSpr.getWidth()/2 
				- effectSpr.getWidth() /2 , 
				arrowSpr.getY() 
				+ arrowSpr.getHeight()/2 
				- effectSpr.getHeight()/2);
		effectSpr.animated(true);
	}
}

/*
 * Builds the game's physics objects: each method turns a screen pixel point into Box2D world
 * units, asks CreatBody for a polygon body, sets up its first fixture, then creates the matching
 * actor, stores it as the body's user data and adds it to the stage. Every method returns the
 * body, and all bodies are static except the rocket's, which is kinematic.
 */
package com.zaldelix.spaceCat.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.zaldelix.spaceCat.CreatBody;
import com.zaldelix.spaceCat.GameState;
import com.zaldelix.spaceCat.LibgdxCatGame;
import com.zaldelix.spaceCat.MainStage;

public class ActorState implements GameState{
	private CatActor cat;
	private LibgdxCatGame game;
	private CreatBody creat;
	private MainStage stage;

	public ActorState(MainStage stage,LibgdxCatGame game, CreatBody creat) {
		this.game = game;
		this.creat = creat;
		this.stage = stage;
	}

	/**
	 * 激光actor
	 * */
	public Body laser(float x, float y, float degrees) {
		// The start value is the shape's own size term, and the pixel offset from the screen
		// centre (240, 400) is added at 40 pixels per world unit; e.g. x = 280 gives 1.75 + 1.0 =
		// 2.75.
		float w = 35F / 20F;
		float h = 12F / 20F;
		w = w + (x - 240) / 40F;
		h = h + (y - 400) / 40F;
		// Degrees become radians for the body angle, so 90 becomes about 1.571.
		Body body = creat.CreatPloyBody(w, h, 35 / 20F, 12 / 20F, 1.0f,
				BodyDef.BodyType.StaticBody, (float) (Math.PI * degrees / 180));
		// Zero restitution plus sensor mode means the fixture reports contacts but Box2D applies
		// no collision response to it.
		body.getFixtureList().get(0).setRestitution(0);
		body.getFixtureList().get(0).setSensor(true);
		LaserActor laser = new LaserActor(x, y, game, degrees);
		// Storing the actor as user data lets code that holds only the body reach its actor.
		body.setUserData(laser);
		stage.addActor(laser);
		return body;
	}

	/**
	 * 金币
	 */
	public Body coin(float x, float y,Body catBody,CatActor cat) {
		float w = 6 / 20F;
		float h = 7.5F / 20F;
		w = w + (x - 240) / 40F;
		h = h + (y - 400) / 40F;
		Body body = creat.CreatPloyBody(w, h, 6 / 20F, 7.5f / 20f, 1.0f,
				BodyDef.BodyType.StaticBody, 0);
		body.getFixtureList().get(0).setRestitution(0);
		body.getFixtureList().get(0).setSensor(true);
		// Besides its own body, the coin actor is given the cat's body and actor.
		CoinActor coin = new CoinActor(x, y, game,body,catBody,cat);
		body.setUserData(coin);
		stage.addActor(coin);
		return body;
	}
	
	/*
	 * 各种工具
	 */
	public Body allTools(float x, float y,float type) {
		float w = 35 / 40F;
		float h = 35 / 40F;
		w = w + (x - 240) / 40F;
		h = h + (y - 400) / 40F;
		Body body = creat.CreatPloyBody(w, h, 35 / 40f, 35 / 40f, 1.0f,
				BodyDef.BodyType.StaticBody, 0);
		body.getFixtureList().get(0).setRestitution(0);
		body.getFixtureList().get(0).setSensor(true);
		ToolActor ball = new ToolActor(x, y, game,type);
		body.setUserData(ball);
		stage.addActor(ball);
		return body;
	}
	
	/*
	 * 火球
	 */
	public Body Huoqiu(float x,float y){
		float w=35/40f;
		float h=35/40f;
		w = w + (x - 240) / 40F;
		h = h + (y - 400) / 40F;
		Body body = creat.CreatPloyBody(w, h, 35 / 40f,35 / 40f, 1.0f,
				BodyDef.BodyType.StaticBody, 0);
		body.getFixtureList().get(0).setRestitution(0);
		body.getFixtureList().get(0).setSensor(true);
		HuoqiuActor huoqiu = new HuoqiuActor(x, y, game);
		body.setUserData(huoqiu);
		stage.addActor(huoqiu);
		return body;
	}
	
	/*
	 * 火带
	 */
	public Body Huodai(float x,float y){
		float w=2f;
		float h=0.5f;
		w = w + (x - 240) / 40F;
		h = h + (y - 400) / 40F;
		Body body = creat.CreatPloyBody(w, h, 2f,0.5f, 1.0f,
				BodyDef.BodyType.StaticBody, 0);
		body.getFixtureList().get(0).setRestitution(0);
		body.getFixtureList().get(0).setSensor(true);
		HuodaiActor huodai = new HuodaiActor(x, y, game,body);
		body.setUserData(huodai);
		stage.addActor(huodai);
		
		return body;
	}
	
	/*
	 *飞鸟 
	 */
	public Body Feiniao(float x,float y,float x1,float x2,float y1,float y2,int time){
		float w= 1.0f;
		float h=35 / 40f;
		// The pixel x is kept on the 480-wide screen before it becomes the body position.
		if (x>480){
			x=480;
		}else if(x<0){
			x=0;
		}
		// With x clamped, a bird asked for at x = 600 is placed as if at 480: 1.0 + 240/40 = 7.0.
		w = w + (x - 240) / 40F;
		h = h + (y - 400) / 40F;
		Body body = creat.CreatPloyBody(w, h, 1.0f,35 / 40f, 1.0f,
				BodyDef.BodyType.StaticBody, 0);
		// Unlike the other factories, this fixture is not made a sensor, so it takes part in
		// collisions.
		body.getFixtureList().get(0).setRestitution(0);
		FeiniaoActor feiniao = new FeiniaoActor(x, y, game,body);
		// The movement range and time go to the actor after it is built; the body itself is
		// created static.
		feiniao.setMove(x1, x2, y1, y2, time);
		body.setUserData(feiniao);
		stage.addActor(feiniao);
		
		return body;
	}
	
	/*
	 * 怪物
	 */
	public Body Guaiwu(float x,float y,float x1,float x2,float y1,float y2,int time){
		float w=45/40f;
		float h=25/40f;
		w = w + (x - 240) / 40F;
		h = h + (y - 400) / 40F;
		Body body = creat.CreatPloyBody(w, h, 45/40f,25/40f, 1.0f,
				BodyDef.BodyType.StaticBody, 0);
		body.getFixtureList().get(0).setRestitution(0);
		body.getFixtureList().get(0).setSensor(true);
		GuaiwuActor guaiwu = new GuaiwuActor(x, y, game,body);
	    guaiwu.setMove(x1, x2, y1, y2, time);
	    body.setUserData(guaiwu);
		stage.addActor(guaiwu);
		
		return body;
	}
	
	/*
	 * 火箭
	 */
	public Body Huojian(float x,float y,float vX,float vY,float type,float derection){
		float w=1.0f;
		float h;
		// Type 100 uses a taller shape: at x = 240, y = 400 the body sits at (1.0, 1.625) instead
		// of (1.0, 0.75).
		if(type==100){
			h=1.625f;
		}else{
			h=0.75f;
		}
		
		float xx = w + (x - 240) / 40F;
		float yy = h + (y - 400) / 40F;
		// A kinematic body moves by its set velocity rather than by forces; vX, vY and the
		// direction are passed to the actor, not to the body here.
		Body body = creat.CreatPloyBody(xx, yy, w,h,1.0f,BodyDef.BodyType.KinematicBody, 0);
		body.getFixtureList().get(0).setSensor(true);
		HuojianActor skin = new HuojianActor(x, y, game, body, vX, vY, type,derection);
		body.setUserData(skin);
		stage.addActor(skin);
		
		return body;
	}
	

}

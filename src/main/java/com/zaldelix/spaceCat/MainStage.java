/*
 * Turns swipes on the game screen into launch records that the game screen reads from a shared
 * queue. touchDown stores the swipe start and touchUp its end, both scaled to a 480 by 800 virtual
 * screen that scrolls with the camera. A swipe of at least 50 virtual pixels becomes a map of
 * world-unit values (40 pixels per unit) appended to the list returned by addBan(). The first such
 * swipe also starts the game. While dragging, the particle actor follows the finger, and the back
 * key toggles the screen's menu.
 */
package com.zaldelix.spaceCat;

import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.zaldelix.spaceCat.actor.TanPaticleActor;

import java.util.HashMap;
import java.util.LinkedList;

public class MainStage extends Stage implements GameState{
	private World world;
	private Camera camera;
	/**
	 * Queue of swipe records filled by touchUp, one map per accepted swipe, handed out by
	 * addBan().
	 */
	private LinkedList<HashMap<String, Float>> addBan;
	private LinkedList<HashMap<String, Float>> xspace;
	CAT_GameScreen1 screen;
	private TanPaticleActor actor;
	private float x_down,x_up;
	private float y_down, y_up;
	private float xtouch,ytouch;
	private float down_x;

	private float x_space;
	private boolean istouch= false;
	private Vector2 v2;
	private  Body body = null;
	private boolean isdraw = true;
	private boolean isfire = false;
	private float pux;
	private float puy;
	private boolean isup = false;
	private boolean isfly = false;
	private DistanceJoint dj = null;
	private LibgdxMenuStage stage;
	private boolean isFirst = true;
	StageChooseSreen2 scs;
	public MainStage(float width, float height, boolean keepAspectRatio,SpriteBatch batch,Camera camera, World world,CAT_GameScreen1 scr,LibgdxMenuStage stage) {
		super(width, height, keepAspectRatio);
		this.camera = camera;
		
		addBan=new LinkedList<HashMap<String,Float>>();
		this.world=world;
		this.screen=scr;
		this.stage=stage;
		isFirst = true;
	}

	public void setActor(TanPaticleActor tanPaticleActor) {
		actor=tanPaticleActor;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
			// Scales the raw x to the 480-wide virtual width and adds the camera's scroll: on a
			// 960-pixel-wide screen, x=480 maps to camera.position.x. The y stays downward, scaled
			// to 800.
			x_down=x*480f/Gdx.graphics.getWidth()+(getCamera().position.x-240);
			y_down=y*800f/Gdx.graphics.getHeight();
			down_x = x;
		istouch=true;
		Log.i("box2d", "touchDown x is =======" + x);
		Log.i("box2d", "touchDown y1 is =======" + y);
		Log.i("box2d", "touchDown y is =======" + (getCamera().position.y - y));
		return super.touchDown(x, y, pointer, button);
	}
	

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		Log.i("box2d", "touchDragged x is =======" + x);
		Log.i("box2d", "touchDragged y is =======" + (getCamera().position.y - y + 400));
		// x is scaled to 480 wide and shifted by the camera, as in touchDown, like the y.
		actor.setPosition(x*480f/Gdx.graphics.getWidth()+(getCamera().position.x-240), (getCamera().position.y -y*800f/Gdx.graphics.getHeight()+400));
		return super.touchDragged(x, y, pointer);
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
				x_up=x*480f/Gdx.graphics.getWidth()+(getCamera().position.x-240);
				y_up=y*800f/Gdx.graphics.getHeight();
		
			Log.i("box2d", "touchUp x is =======" + x);
			Log.i("box2d", "touchUp y is =======" + (getCamera().position.y - y));
			
			if(screen!=null){
				if(!isfire){
					// Swipe length in virtual pixels, compared with the 50-pixel minimum before
					// anything is recorded.
					double w =Math.sqrt(Math.pow(x_up-x_down, 2)+Math.pow(y_up-y_down, 2));
					if(w>=50){
						if(isFirst){
							isFirst=false;
							screen.startGame();
						}
						// In screen space y points down, so the angle is negated when stored to
						// match the y-up world. If the x change is zero, the float division gives
						// an infinity and atan returns plus or minus pi/2. The length check keeps
						// both deltas from being zero together.
						double k;
						// Caps the swipe length at 300 virtual pixels before it is stored.
						if(w>300)
							w=300;
						k=Math.atan((y_up-y_down)/(x_up-x_down));
						// midpoint of the swipe, converted to world units below (40 px per unit)
						float x2,y2;
						x2=x_up-(x_up-x_down)/2;
						y2=y_up-(y_up-y_down)/2;
						HashMap<String, Float> hashMap=new HashMap<String, Float>();
						// For example, a 200-pixel swipe stores w as 2.5 units, half its length,
						// and mapw as 200, the length in pixels.
						hashMap.put("x", (x2-240)/40);
						// Flips y to point up and shifts it by the camera, which works out to
						// (camera y minus y2) / 40.
						hashMap.put("y", (400-y2+(getCamera().position.y-400))/40);
						hashMap.put("w",(float) w/2/40);
						hashMap.put("angle",(float) (0-k));
						hashMap.put("xdown", (x_down-240)/40);
						hashMap.put("ydown", (400-y_down+(getCamera().position.y-400))/40);
						hashMap.put("xup", (x_up-240)/40);
						hashMap.put("yup", (400-y_up+(getCamera().position.y-400))/40);
						hashMap.put("mapw", (float) w);
						addBan.addLast(hashMap);
						// After recording the swipe, calls gameran(true) if gamestar() returns
						// false.
						if(!screen.gamestar())
							screen.gameran(true);
					}
				}else {
					// When isfire is set, a release records only x_space in the list installed by
					// setXspace.
					if(scs!=null){
					HashMap<String, Float> hashMap=new HashMap<String, Float>();
					hashMap.put("x", x_space);
					xspace.addLast(hashMap);
				}
				}
			}

		return super.touchUp(x, y, pointer, button);
	}
	
	/**
	 * Inverse of the touchUp conversion without the camera term: world point (1, 2) becomes
	 * virtual pixel (280, 480).
	 */
	public Vector2 getV2(Vector2 v2){
		float x,y;
		x=240+v2.x*40;
		y=400+v2.y*40;
		return new Vector2(x, y);
	}
	public LinkedList<HashMap<String,Float>> addBan(){
		return addBan;
	}
	public LinkedList<HashMap<String, Float>> getXspace(){
		return xspace;
	}
	public void setXspace(LinkedList<HashMap<String, Float>> xspace){
		this.xspace = xspace;
	}

	@Override
	public boolean keyDown(int keycode) {
		// Returns false for BACK and true for any other key.
		boolean isbackkey=true;
		if(keycode==Keys.BACK){
			isbackkey=false;
			// Shows the menu and hands input to the menu stage. The menu is shown only when
			// neither it nor the restart view is visible; otherwise it is hidden.
			if(!screen.isMenuShow()&&!screen.isRestartShow()){
				screen.setMenuShow();
				Gdx.input.setInputProcessor(stage);
			}
			else{
				screen.setMenuDisappear();
			}
		}
		return isbackkey;
	}
	
	
}

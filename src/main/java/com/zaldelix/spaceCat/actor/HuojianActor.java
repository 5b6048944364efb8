/*
 * Draws one moving item on a physics body, chosen by type: 100 is the rocket, 101 the stone, whose
 * facing depends on the direction, and 102 the UFO. The constructor loads every animation and
 * gives the body a fixed velocity, after which the physics world moves it and draw only follows
 * the body. Calling destroy switches drawing to a one-shot explosion that stops the body and sets
 * the dispose flag when it ends. Items that move past the set limits are also flagged, and the
 * flag is only stored here for a caller to read.
 */
package com.zaldelix.spaceCat.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zaldelix.spaceCat.GameState;
import com.zaldelix.spaceCat.LibgdxCatGame;

public class HuojianActor extends Actor implements GameState {

	/**
	 * 游戏主入口
	 */
	private LibgdxCatGame game;
	/**
	 * 火箭
	 */
	private Animation<TextureRegion> huojian;
	/**
	 * 云石
	 */
	private Animation<TextureRegion> yunshi;
	/**
	 * 云石（方向开口相反）
	 */
	private Animation<TextureRegion> yunshifan;
	/**
	 * ufo
	 */
	private Animation<TextureRegion> ufo;
	/**
	 * 爆炸
	 */
	private Animation<TextureRegion> baozha;
	/**
	 * 记录火箭精灵
	 */
	private Sprite sprite_h;
	/**
	 * 记录云石精灵
	 */
	private Sprite sprite_y;
	/**
	 * 记录爆炸精灵
	 */
	private Sprite sprite_b;
	/**
	 * 记录ufo精灵
	 */
	private Sprite sprite_u;
	/**
	 * 记录时间
	 */
	private float stime = 0;
	/**
	 * 是否撞击
	 */
	private boolean destroy = false;
	/**
	 * 是否有效
	 */
	private boolean dispose = false;
	/**
	 * 刚体
	 */
	private Body body;
	/**
	 * 道具种类
	 */
	private float type;
	/**
	 * 道具方向
	 */
	private float derection;
	
	/**
	 * The game field must be set before flash, which loads the textures through it.
	 */
	public HuojianActor(float x, float y,LibgdxCatGame game,Body body ,float vX, float vY,float type,float derection){
		this.game = game;
		this.body = body;
		this.type = type;
		this.derection = derection;
		flash();
		// Set once here; draw never changes it, except to stop the body after the explosion.
		body.setLinearVelocity(vX, vY);
	}
	
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		stime += Gdx.graphics.getDeltaTime();
		if (!destroy) {
			// Types other than 100, 101 and 102 draw nothing until destroyed.
			if (type == 100) {
				sprite_h.setRegion(huojian.getKeyFrame(stime, true));
				sprite_h.setPosition(body.getPosition().x * 40f- sprite_h.getWidth() / 2f + 240f, body.getPosition().y * 40f - sprite_h.getHeight() / 2f + 400f);
				sprite_h.draw(batch);
			} else if (type == 101) {
				// Only a direction of exactly 1 picks the forward stone frames; any other value
				// uses the reverse frames.
				if (1f == derection) {
					sprite_y.setRegion(yunshi.getKeyFrame(stime, true));
				} else {
					sprite_y.setRegion(yunshifan.getKeyFrame(stime, true));
				}
				sprite_y.setPosition(body.getPosition().x * 40f- sprite_y.getWidth() / 2f + 240f, body.getPosition().y * 40f - sprite_y.getHeight() / 2f + 400f);
				sprite_y.draw(batch);
			} else if (type == 102) {
				sprite_u.setRegion(ufo.getKeyFrame(stime, true));
				sprite_u.setPosition(body.getPosition().x * 40f- sprite_u.getWidth() / 2f + 240f, body.getPosition().y * 40f - sprite_u.getHeight() / 2f + 400f);
				sprite_u.draw(batch);
			}
		} else {
			// Played without looping, so it holds on the last frame once done.
			sprite_b.setRegion(baozha.getKeyFrame(stime, false));
			// Five frames at 0.1 seconds each finish 0.5 seconds after destroy reset stime.
			if (baozha.isAnimationFinished(stime)) {
				body.setLinearVelocity(0, 0);
				dispose();
			}
			// Centres the explosion on the body using its own 60x60 size.
			sprite_b.setPosition(body.getPosition().x * 40f- sprite_b.getWidth() / 2f + 240f, body.getPosition().y * 40f - sprite_b.getHeight() / 2f + 400f);
			sprite_b.draw(batch);
		}
		
		//当使道具移到屏幕以外时，回收资源
		if(body.getLinearVelocity().y <-100f || body.getPosition().x*40f - sprite_h.getWidth() / 2f >= 1440f || body.getPosition().y * 40f - sprite_h.getHeight() / 2f <-1440f){
			dispose();
		}
	}
	
	@Override
	public Actor hit(float x, float y) {
		return null;
	}

	/**
	 * 加载资源
	 */
	private void flash() {
		//火箭
		TextureRegion[] fram_h = new TextureRegion[2];
		for (int i = 0; i < 2; i++) {
			// Two 97 by 159 frames side by side.
			fram_h[i] = new TextureRegion(game.asset().get("xinplayer/yjnshi.png", Texture.class), i * 97, 0, 97, 159);
		}
		huojian = new Animation(0.08f, fram_h);
		sprite_h = new Sprite(fram_h[0]);
		//爆炸
		TextureRegion[] fram_b = new TextureRegion[5];
		for (int i = 0; i < 5; i++) {
			// Five 60 by 60 frames side by side, shown 0.1 seconds each.
			fram_b[i] = new TextureRegion(game.asset().get("player/baozha.png", Texture.class),i * 60, 0, 60, 60);
		}
		baozha = new Animation(0.1f, fram_b);
		sprite_b = new Sprite(fram_b[0]);
		//云石
		TextureRegion[] fram_y = new TextureRegion[2];
		for (int i = 0; i < 2; i++) {
			fram_y[i] = new TextureRegion(game.asset().get("xinplayer/yunshi.png", Texture.class), i*100, 0, 100, 70);
			yunshi = new Animation(0.1f, fram_y);
		}
		//云石（反向）
		TextureRegion[] fram_yfan = new TextureRegion[2];
		for (int i = 0; i < 2; i++) {
			// The reverse stone frames are the third and fourth 100 by 70 cells, from x 200.
			fram_yfan[i] = new TextureRegion(game.asset().get("xinplayer/yunshi.png", Texture.class), (i+2)*100, 0, 100, 70);
			yunshifan = new Animation(0.1f, fram_yfan);
		}
		sprite_y = new Sprite(fram_yfan[0]);
		//ufo
		TextureRegion[] fram_u = new TextureRegion[2];
		for (int i = 0; i < 2; i++) {
			fram_u[i] = new TextureRegion(game.asset().get("xinplayer/ufo.png", Texture.class),0, i*53, 99, 53);
			ufo = new Animation(0.1f, fram_u);
		}
		sprite_u = new Sprite(fram_u[0]);
	}

	/**
	 * 爆炸动画
	 */
	public void destroy() {
		destroy = true;
		// Resetting stime starts the explosion on its first frame.
		stime = 0;
	}

	/**
	 * 销毁
	 */
	public void dispose() {
		dispose = true;
	}

	/**
	 * 是否存在
	 * @return
	 */
	public boolean isDispose() {
		return dispose;
	}
}

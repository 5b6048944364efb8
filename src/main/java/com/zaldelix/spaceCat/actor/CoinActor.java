/*
 * Draws one collectible coin with a looping spin clip at its own screen spot until coinShan
 * switches it to a flash clip at that spot. Once the flash has run past 0.5 s, isDispose reports
 * true so the owner can remove it. While the cat's xjin flag is on and the cat is within 100 px
 * vertically and under 500 px away, the coin steps toward the cat each frame and moves its Box2D
 * body to match. Frames come from game.asset at construction.
 */
package com.zaldelix.spaceCat.actor;

import android.util.Log;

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

public class CoinActor extends Actor implements GameState {
    private Animation<TextureRegion> fly,shan;
    private TextureRegion[] fram;
    private Sprite sprite,s_sprite;
    private float stime,s_time;
    private boolean is_s = false,s_dispose=false;
    private LibgdxCatGame game;
    private float s_x,s_y,move_x,move_y;
    private Body body,catBody;
    private CatActor cat;
    private float coinX,coinY,tt;

    public CoinActor(float x,float y, LibgdxCatGame game,Body body,Body catBody,CatActor cat){
        this.game = game;
        this.body = body;
        this.catBody=catBody;
        this.cat = cat;
        // Pull divisor taken from the frame time at construction: at 1/60 s, tt = 6, so each step
        // covers one sixth of the remaining gap. A zero delta makes tt infinite and every step
        // zero.
        tt = 1/(10*Gdx.graphics.getDeltaTime());
        flash();
        // coinX and coinY keep the starting position for getRateCoinY even after the magnet moves
        // the sprite.
        sprite.setPosition(x, y);coinX = x;coinY = y;
    }

    public void draw(SpriteBatch batch, float parentAlpha) {
        // stime keeps running during the flash. The spin animation loops until the coin is
        // collected.
        stime += Gdx.graphics.getDeltaTime();
        if (is_s) {
            s_time += Gdx.graphics.getDeltaTime();
            s_sprite.setRegion(shan.getKeyFrame(s_time, true));
            s_sprite.setPosition(s_x, s_y);
            s_sprite.draw(batch);
        } else {
            // While the magnet is active, pull nearby coins towards the cat.
            if(cat.isXJin()){
                // Positive p_y means the cat is above the coin, in pixels at 40 per world unit.
                float p_y = catBody.getWorldCenter().y*40- body.getWorldCenter().y*40;
                if(Math.abs(p_y)<=100){
                    float p_x =catBody.getWorldCenter().x*40- body.getWorldCenter().x*40;
                    float p_r = (float) Math.sqrt(Math.pow(p_x, 2) + Math.pow(p_y, 2));
                    Log.i("box2d","xjin p_x="+p_x+"xjin p_y = "+p_y);Log.i("box2d","xjin p_r="+p_r);
                    if(p_r<500&&p_y>-100){
                        move_x = p_x/tt;move_y = p_y/tt;
                        // Converts the moved sprite corner back to world units with offsets 240
                        // and 400. The added 0.3 and 0.375 are half of the 24×30 coin in units
                        // (12/40 and 15/40), so the body sits at the sprite's centre.
                        body.setTransform((sprite.getX()+move_x-240)/40+0.3f, (sprite.getY()+move_y-400)/40+0.375f,0);
                        sprite.setPosition(sprite.getX() + move_x, sprite.getY() + move_y);
                    }
                }
            }
            sprite.setRegion(fly.getKeyFrame(stime, true));
            sprite.draw(batch);
        }
        // The flash has six frames at 0.08 s (0.48 s), so it plays about one cycle before the coin
        // is marked disposable.
        if(s_time >0.5f){
            s_time=0;
            is_s=false;
            s_dispose = true;
        }
    }

    public Actor hit(float touchX, float touchY) {
        return null;
    }

    public boolean isDispose(){
        return s_dispose;
    }

    public void coinShan(){
        // Fixes the flash at the coin's current sprite position and restarts its timer.
        s_x=sprite.getX();s_y=sprite.getY();s_time=0;is_s=true;
    }

    private void flash() {
        stime = 0;
        fram = new TextureRegion[7];
        for(int i=0;i<7;i++){
            fram[i] = new TextureRegion(game.asset.get("gold/staroll.png", Texture.class),
                    (i)*24, 0, 24, 30);
        }
        sprite = new Sprite(fram[0]);
        fly = new Animation(0.1f, fram);

        fram = new TextureRegion[6];
        for(int i=0;i<6;i++){
            fram[i] = new TextureRegion(game.asset.get("gold/starshan.png", Texture.class),
                    (i)*32, 0, 32, 49);
        }
        s_sprite = new Sprite(fram[0]);
        shan = new Animation(0.08f, fram);
    }

    public float getRateCoinY(){
        // Example: a coin placed at y = 400 px returns 10.
        return coinY/40;
    }

}

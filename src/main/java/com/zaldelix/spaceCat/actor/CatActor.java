/*
 * Draws the player cat as a scene2d actor that follows a Box2D body, picking a frame from its
 * state flags: a short jump clip before flight, then rising or falling clips while flying, the
 * huojian clip with full-screen effects while god and rising, and one of several death clips once
 * not live. All animations are cut from textures in the game's asset manager during construction,
 * so those textures must already be loaded, and setBody must be called before the first draw. Each
 * state has its own elapsed-time counter. About 1.5 s into a death clip the dispose flag turns on,
 * and the owner reads it through isdis.
 */
package com.zaldelix.spaceCat.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zaldelix.spaceCat.GameState;
import com.zaldelix.spaceCat.LibgdxCatGame;

/**
 * Implements GameState, but no member of that interface is referenced in this class.
 */
public class CatActor extends Actor implements GameState {
    private Animation<TextureRegion> normal_up, normal_down,normal_jump, win,waitting,huojian,xijin,kongzhong,diansi,shaosi;
    private Animation<TextureRegion> dishang,jiangluos,dunpai,jiasuditu,jiasu;
    private TextureRegion dead;
    /**
     * Scratch array that flashfan replaces with a new array before building each animation, so
     * each animation keeps its own frames. After construction it holds the shaosi frames, which is
     * why the main sprite starts on the first shaosi frame until the first draw replaces it.
     */
    private TextureRegion[] fram;
    private Vector2 vc;
    private boolean isdrop = false;
    private boolean isfly = false;
    private boolean isjump = false;
    private boolean iswait = true;
    private boolean god=false;
    private boolean isdunpai = false;
    private boolean isjiangluos = false;
    private boolean isxjin =false;
    private boolean dispose = false;
    boolean islive = true;
    private int deadType = 0;
    /**
     * Separate timers: ltime for the take-off clip, jtime while rising, litime while falling,
     * godtime for the god clip and stime for death.
     */
    float ltime,jtime,stime,litime,godtime;
    /**
     * Counts toward the next blink of the deadType 1 flash overlay; a large negative value stops
     * further blinks.
     */
    float shantime = 0;
    Sprite sprite_dp,sprite_texiao,sprite_shan,sprite_ditu,sprite_xjin;
    LibgdxCatGame game;
    Body body;
    Sprite sprite;

    public CatActor(String name, LibgdxCatGame game) {
        super(name);
        this.game = game;
        flashfan();
        sprite = new Sprite(fram[0]);
    }

    // Box2D positions are converted to screen pixels at 40 px per unit.
    public void draw(SpriteBatch batch, float parentAlpha) {

        // The death branch below also uses body, so body must be set before a dead cat is drawn.
        if(body!=null&&islive){
            // While flying and falling in god mode, or at exactly zero vertical speed, nothing
            // here updates the sprite, so it is redrawn with its previous frame and position.
            if(isfly){
                if(body.getLinearVelocity().y<0){
                    if(!isGod()){
                        litime += Gdx.graphics.getDeltaTime();
                        TextureRegion tex = null;
                        // iswait stays true until endWaiting is called, so the first falls show
                        // the waiting loop.
                        if(iswait)tex =waitting.getKeyFrame(litime, true);
                        else tex =normal_down.getKeyFrame(litime, true);
                        sprite.setRegion(tex);
                        sprite.setRotation( 0);
                        // Example: body at (1, -2) with the 170×170 sprite gives x = 40 + 240 - 85
                        // = 195 and y = 410 - 80 - 85 = 245, which centres the sprite on the body.
                        sprite.setPosition(body.getPosition().x * 40 + 240 -sprite.getWidth()/2,
                                410 + body.getPosition().y * 40 - sprite.getHeight()/2);
                        if(isDunpai()){
                            sprite_dp.setRegion(dunpai.getKeyFrame(litime, true));
                            sprite_dp.setPosition(body.getPosition().x * 40 + 240 -sprite.getWidth()/2-25,
                                    410 + body.getPosition().y * 40 - sprite.getHeight()/2-20);
                            sprite_dp.setScale(0.8f,0.8f);
                            sprite_dp.draw(batch);
                        }
                        if(isJiangluos()){
                            sprite_texiao.setRegion(jiangluos.getKeyFrame(litime, true));
                            sprite_texiao.setPosition(body.getPosition().x * 40 + 240 -sprite.getWidth()/2-20,
                                    400 + body.getPosition().y * 40 - sprite.getHeight()/2-40);
                            sprite_texiao.setScale(0.8f,0.8f);
                            sprite_texiao.draw(batch);
                        }
                        if(isXJin()){
                            sprite_xjin.setRegion(xijin.getKeyFrame(litime, true));
                            sprite_xjin.setPosition(body.getPosition().x * 40 + 240 -sprite.getWidth()/2-25,
                                    410 + body.getPosition().y * 40 - sprite.getHeight()/2-20);
                            sprite_xjin.setScale(0.8f,0.8f);
                            sprite_xjin.draw(batch);
                        }

                    }
                }else if(body.getLinearVelocity().y > 0){
                    if(isGod()){
                        godtime += Gdx.graphics.getDeltaTime();
                        TextureRegion tex =huojian.getKeyFrame(godtime, true);
                        sprite.setRegion(tex);
                        sprite.setRotation(0);
                        sprite.setPosition(body.getPosition().x * 40 + 240 -sprite.getWidth()/2,
                                410 + body.getPosition().y * 40 - sprite.getHeight()/2);
                        // The background effect is pinned to x = 0 and follows only the body's
                        // height; it is offset by the cat sprite's height, not by its own.
                        sprite_ditu.setRegion(jiasuditu.getKeyFrame(godtime, true));
                        sprite_ditu.setPosition(0,
                                10 + body.getPosition().y * 40 - sprite.getHeight()/2);
                        sprite_ditu.draw(batch);
                        sprite_texiao.setRegion(jiasu.getKeyFrame(godtime, true));
                        sprite_texiao.setPosition(body.getPosition().x * 40 + 240 -sprite.getWidth()/2-30,
                                400 + body.getPosition().y * 40 - sprite.getHeight()/2);
                        sprite_texiao.setScale(0.7f,0.7f);
                        sprite_texiao.draw(batch);
                    }else{
                        jtime += Gdx.graphics.getDeltaTime();
                        TextureRegion tex = normal_up.getKeyFrame(jtime, true);
                        sprite.setRegion(tex);
                        sprite.setRotation(0);
                        sprite.setPosition(body.getPosition().x * 40 + 240 -sprite.getWidth()/2,
                                410 + body.getPosition().y * 40 - sprite.getHeight()/2);
                        if(isDunpai()){
                            sprite_dp.setRegion(dunpai.getKeyFrame(jtime, true));
                            sprite_dp.setPosition(body.getPosition().x * 40 + 240 -sprite.getWidth()/2-25,
                                    410 + body.getPosition().y * 40 - sprite.getHeight()/2-20);
                            sprite_dp.setScale(0.8f,0.8f);
                            sprite_dp.draw(batch);
                        }
                        if(isJiangluos()){
                            sprite_texiao.setRegion(jiangluos.getKeyFrame(jtime, true));
                            sprite_texiao.setPosition(body.getPosition().x * 40 + 240 -sprite.getWidth()/2-20,
                                    400 + body.getPosition().y * 40 - sprite.getHeight()/2-40);
                            sprite_texiao.setScale(0.8f,0.8f);
                            sprite_texiao.draw(batch);
                        }
                        if(isXJin()){
                            sprite_xjin.setRegion(xijin.getKeyFrame(jtime, true));
                            sprite_xjin.setPosition(body.getPosition().x * 40 + 240 -sprite.getWidth()/2-25,
                                    410 + body.getPosition().y * 40 - sprite.getHeight()/2-20);
                            sprite_xjin.setScale(0.8f,0.8f);
                            sprite_xjin.draw(batch);
                        }
                    }
                }
            }else{
                // Before flight starts, the take-off clip plays for 0.1 s, then isfly turns on. At
                // 0.08 s per frame only its first two frames appear.
                ltime += Gdx.graphics.getDeltaTime();
                TextureRegion tex =normal_jump.getKeyFrame(ltime, true);
                sprite.setRegion(tex);
                sprite.setRotation( 0);
                sprite.setPosition(body.getPosition().x * 40 + 240 -sprite.getWidth()/2,
                        410 + body.getPosition().y * 40 - sprite.getHeight()/2);
                if(ltime>=0.1f){
                    ltime = 0;
                    isfly= true;
                }

            }
            // The 0.7 scale persists on the sprite, so death frames are drawn at the same scale.
            sprite.setScale(0.7f,0.7f);
            sprite.draw(batch);
        }else{
            // Velocity is zeroed on every dead frame, so the body stays put whatever gravity
            // setLive left in place.
            body.setLinearVelocity(0,0);
            stime += Gdx.graphics.getDeltaTime();
            TextureRegion tex = dead;
            // Type 1 blinks the sprite_shan overlay for one frame every 0.2 s. Once stime passes
            // 0.8 s, shantime drops to -100000, so no blink follows before disposal at 1.5 s. The
            // cat itself is raised 85 px.
            if(deadType==1){
                shantime+=Gdx.graphics.getDeltaTime();
                tex =dead;
                if(shantime>=0.2f){
                    if(stime>0.8f)shantime=-100000;
                    else shantime = 0;
                    sprite_shan.setPosition(body.getPosition().x * 40 + 240 -sprite.getWidth()/3,
                            410 + (body.getPosition().y * 40 + sprite.getHeight()/5+50+20));
                    sprite_shan.draw(batch);
                }
                sprite.setPosition(body.getPosition().x * 40 + 240 -sprite.getWidth()/2,
                        410 + body.getPosition().y * 40 - sprite.getHeight()/2 + 85);
            }else if(deadType==2){
                // Not looped: five frames at 0.1 s, so the last frame holds from 0.5 s until
                // disposal.
                tex =kongzhong.getKeyFrame(stime, false);
                sprite.setPosition(body.getPosition().x * 40 + 240 -sprite.getWidth()/2,
                        410 + body.getPosition().y * 40 - sprite.getHeight()/2);
            }else if(deadType==3){
                tex =diansi.getKeyFrame(stime, true);
                sprite.setPosition(body.getPosition().x * 40 + 240 -sprite.getWidth()/2,
                        410 + body.getPosition().y * 40 - sprite.getHeight()/2);
            }else if(deadType==4){
                tex =shaosi.getKeyFrame(stime, true);
                sprite.setPosition(body.getPosition().x * 40 + 240 -sprite.getWidth()/2,
                        410 + body.getPosition().y * 40 - sprite.getHeight()/2);
            }
            // Any deadType other than 1 to 4, such as 0, shows the still death frame where the cat
            // stopped.
            sprite.setRegion(tex);
            sprite.setRotation(0);
            sprite.draw(batch);
            // Resetting stime means the death clip restarts if the actor is not removed after
            // dispose is set.
            if(stime>=1.5f){dispose = true;stime=0;}
        }
        // Copies the drawn sprite corner into the actor's position so stage code sees where the
        // cat is drawn.
        x = sprite.getX();
        y = sprite.getY();
    }

    public Actor hit(float x, float y) {
        // Local coordinates: a hit needs a point strictly inside (0, width) × (0, height). If
        // width or height is zero, nothing is hit.
        return  x > 0 && y > 0&& height> y && width > x ? this:null;
    }


    /**
     * cat.png is read as a grid of 170×170 cells, with the row set by y / 170. For example,
     * waitting uses row 0, columns 2–7 (x from 340 to 1190), and huojian uses row 0, columns 0–1.
     */
    private void flashfan(){

        fram = new TextureRegion[6];
        for(int i=0;i<6;i++){
            fram[i] = new TextureRegion(game.asset().get("xinplayer/cat.png", Texture.class),
                    (i+2)*170, 0, 170, 170);
        }
        waitting = new Animation(0.08f, fram);

        fram = new TextureRegion[2];
        for(int i=0;i<2;i++){
            fram[i] = new TextureRegion(game.asset().get("xinplayer/cat.png", Texture.class),
                    i*170, 0, 170, 170);
        }

        huojian = new Animation(0.08f, fram);

        fram = new TextureRegion[2];
        for(int i=0;i<2;i++){
            fram[i] = new TextureRegion(game.asset().get("xinplayer/cat.png", Texture.class),
                    i*170, 170, 170, 170);
        }

        normal_up = new Animation(0.08f, fram);

        fram = new TextureRegion[2];
        for(int i=0;i<2;i++){
            fram[i] = new TextureRegion(game.asset().get("xinplayer/cat.png", Texture.class),
                    (i+2)*170, 170, 170, 170);
        }

        normal_down = new Animation(0.08f, fram);

        fram = new TextureRegion[3];
        for(int i=0;i<3;i++){
            fram[i] = new TextureRegion(game.asset().get("xinplayer/cat.png", Texture.class),
                    (i+4)*170, 170, 170, 170);
        }

        normal_jump = new Animation(0.08f, fram);



        fram = new TextureRegion[5];
        for(int i=0;i<5;i++){
            fram[i] = new TextureRegion(game.asset().get("xinplayer/cat.png", Texture.class),
                    (i+1)*170, 340, 170, 170);
        }

        win = new Animation(0.08f, fram);

        fram = new TextureRegion[4];
        for(int i=0;i<4;i++){
            fram[i] = new TextureRegion(game.asset().get("xinplayer/dunpai_texiao.png", Texture.class),
                    i*217, 0, 217, 214);
        }

        dunpai = new Animation(0.08f, fram);
        // Sprites take their size from the region they are built from, so the dunpai overlay is
        // 217×214.
        sprite_dp =new Sprite(fram[0]);

        fram = new TextureRegion[3];
        for(int i=0;i<3;i++){
            fram[i] = new TextureRegion(game.asset().get("xinplayer/cat_jiangluosantexiao.png", Texture.class),
                    i*133, 0, 133, 104);
        }

        jiangluos  = new Animation(0.1f, fram);

        fram = new TextureRegion[3];
        for(int i=0;i<3;i++){
            fram[i] = new TextureRegion(game.asset().get("xinplayer/cat_up_texiaoditu.png", Texture.class),
                    i*480, 0, 480, 800);
        }
        jiasuditu  = new Animation(0.08f, fram);
        sprite_ditu = new Sprite(fram[0]);
        fram = new TextureRegion[2];
        for(int i=0;i<2;i++){
            fram[i] = new TextureRegion(game.asset().get("xinplayer/up_texiao.png", Texture.class),
                    i*217, 0, 217, 198);
        }
        jiasu  = new Animation(0.08f, fram);

        fram = new TextureRegion[3];
        for(int i=0;i<3;i++){
            fram[i] = new TextureRegion(game.asset().get("xinplayer/xijin.png", Texture.class),
                    i*226, 0, 226, 225);
        }
        xijin  = new Animation(0.08f, fram);
        sprite_xjin = new Sprite(fram[0]);

        // sprite_texiao is sized from the first xijin frame (226×225). It later shows jiangluos
        // and jiasu frames through setRegion, which keeps that size, before its 0.8 or 0.7 scale.
        sprite_texiao = new Sprite(fram[0]);
        fram = new TextureRegion[2];

        for(int i=0;i<2;i++){
            fram[i] = new TextureRegion(game.asset().get("xinplayer/cat.png", Texture.class),
                    (i+8)*170, 0, 170, 170);
        }
        dishang = new Animation(0.08f, fram);
        // The still death frame is the second dishang frame, row 0, column 9.
        dead = fram[1];
        fram = new TextureRegion[5];

        // kongzhong has five frames: row 2, columns 6–9, then row 3, column 0, which is set
        // separately after the loop.
        for(int i=0;i<4;i++){
            fram[i] = new TextureRegion(game.asset().get("xinplayer/cat.png", Texture.class),
                    (i+6)*170, 340, 170, 170);
        }
        fram[4] =new TextureRegion(game.asset().get("xinplayer/cat.png", Texture.class),
                0, 510, 170, 170);

        kongzhong = new Animation(0.1f, fram);

        fram = new TextureRegion[3];
        for(int i=0;i<3;i++){
            fram[i] = new TextureRegion(game.asset().get("xinplayer/cat.png", Texture.class),
                    (i+1)*170, 510, 170, 170);
        }
        diansi  = new Animation(0.1f, fram);

        fram = new TextureRegion[3];
        for(int i=0;i<3;i++){
            fram[i] = new TextureRegion(game.asset().get("xinplayer/cat.png", Texture.class),
                    (i+4)*170, 510, 170, 170);
        }
        shaosi  = new Animation(0.1f, fram);
        // The flash overlay uses the whole cat_shan_fail texture as one region.
        sprite_shan =new Sprite(new TextureRegion(game.asset().get("xinplayer/cat_shan_fail.png", Texture.class)));

    }

    public void setBody(Body body){
        this.body = body;
    }

    public boolean isIsdrop() {
        return isdrop;
    }

    public void setIsdrop(boolean isdrop) {
        this.isdrop = isdrop;
    }

    public boolean isIsfly() {
        return isfly;
    }

    public void setIsfly(boolean isfly) {
        // Also resets the death timer stime.
        this.isfly = isfly;stime =0;
    }

    public boolean isdis() {
        return dispose;
    }

    public void setdis(boolean dispose) {
        this.dispose = dispose;
    }

    public void endWaiting(){
        iswait = false;
    }

    /**
     * Only type 0 changes gravity: dying gives the body almost no gravity and stops it, and
     * reviving restores a gravity scale of 1. The other types rely on draw zeroing velocity each
     * frame. stime is reset so any death clip starts from its first frame.
     */
    public void setLive(boolean live,int type){
        this.islive = live;
        deadType = type;
        if(type==0){
            if(!live){
                body.setLinearVelocity(0,0);
                body.setGravityScale(0.000001f);
            }else{
                body.setGravityScale(1f);
            }
        }
        stime = 0;
    }

    public boolean isLive() {
        return islive;
    }

    public boolean isIsjump() {
        return isjump;
    }

    public void setIsjump(boolean isjump) {
        this.isjump = isjump;
    }

    private boolean isGod() {
        return god;
    }

    public void setGod(boolean god) {
        this.god = god;
    }

    private boolean isDunpai() {
        return isdunpai;
    }

    public void setDunpai(boolean dunpai) {
        this.isdunpai = dunpai;
    }

    private boolean isJiangluos() {
        return isjiangluos;
    }

    public void setSlow(boolean slow) {
        this.isjiangluos = slow;
    }

    public void setXJin(boolean xjin) {
        this.isxjin = xjin;
    }

    public boolean isXJin() {
        return isxjin;
    }
}

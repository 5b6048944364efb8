/*
 * Draws the loading screen: a bar whose width follows the mean progress of the game's four asset
 * managers, with a looping running-cat animation riding at the bar's front edge.
 */
package com.zaldelix.spaceCat.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zaldelix.spaceCat.GameState;
import com.zaldelix.spaceCat.LibgdxCatGame;

public class ArrowActor extends Actor implements GameState{
	float stime = 0;
	float progress=0;
	LibgdxCatGame game;
	private Texture tiao;
	private TextureRegion[] fram;
	Sprite sprite;
	private Animation<TextureRegion> cat;

	public ArrowActor(float x, float y, LibgdxCatGame game) {
		this.game =game;
		tiao = new Texture(Gdx.files.internal("background/tiao.png"));
		fram = new TextureRegion[5];
		for (int i = 0; i < 5; i++) {
			fram[i] = new TextureRegion(new Texture(Gdx.files.internal("background/cat_run.png")), i*100, 0, 100, 100);
		}
		sprite = new Sprite(fram[0]);
		// Each of the five 100-pixel-wide frames lasts 0.08 s, so one loop of the run takes 0.4 s.
		cat = new Animation(0.08f, fram);

	}

	@Override
	public void draw(SpriteBatch spriteBatch, float parentAlpha) {
		stime += Gdx.graphics.getDeltaTime();
        // Each manager's progress counts equally; e.g. 1, 1, 0.5 and 0 average to 0.625.
        progress=(game.asset.getProgress()+game.asset_background.getProgress()+game.asset_music.getProgress()+game.asset_menu.getProgress())/4;
        spriteBatch.draw(tiao, (480-tiao.getWidth())/2-1, 400-tiao.getHeight()-tiao.getHeight()/10-1, progress*tiao.getWidth(), tiao.getHeight());
        // The cat's right edge meets the bar's drawn end: for a 300-pixel bar at progress 0.5 the
        // bar runs from 89 to about 239 and the cat ends at 240.
        sprite.setPosition((480-tiao.getWidth())/2-sprite.getWidth()+tiao.getWidth()*progress, 400-tiao.getHeight());
		sprite.setRegion(cat.getKeyFrame(stime, true));
		sprite.draw(spriteBatch);
	}

	/**
	 * Frees the bar and the five copies of the cat strip; the screen that shows the loading stage
	 * calls it when it hides.
	 */
	public void dispose() {
		tiao.dispose();
		for (int i = 0; i < 5; i++) {
			fram[i].getTexture().dispose();
		}
	}

	@Override
	public Actor hit(float touchX, float touchY) {
		// The touch point is tested against the actor's own bounds.
		if (touchX>0&&touchY>0&&height>touchY&&width>touchX)
			return this;
		else
			return null;
	}
}

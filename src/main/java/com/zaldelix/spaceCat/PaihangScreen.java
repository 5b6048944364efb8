/*
 * Shows the high-score board. The constructor loads up to five saved distances and the coin total
 * from shared preferences, then sorts the distances in descending order. show builds a 480 by 800
 * stage of bars, cups, flashing glows and labels, and writes the sorted scores from the top bar
 * down. render only advances and draws that stage, and hide disposes it, so each call to show
 * rebuilds every actor. A click on the back image plays a sound and switches to a new begin
 * screen.
 */
package com.zaldelix.spaceCat;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.FadeTo;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.zaldelix.spaceCat.actor.OtherTypeActor;

public class PaihangScreen implements Screen, GameState {
	private LibgdxCatGame game;
	private Stage paihang;
	// 图片
	private Image back, tiao1, tiao2, tiao3, tiao4, tiao5, bei1, bei2, bei3,
			kuang, shan1, shan2, shan3, fanhui, fengxiang, coin, coinjia;
	// 小人
	private OtherTypeActor actor;
	// 字体
	private Label.LabelStyle style;
	private Label[] label;
	private Label four, five;
	private Label coinLabel; // 金币的数量
	//Texture
	private TextureRegion tiaok, tiaoy, tiaos;
	/**
	 * Count of scores actually loaded, from 0 to 5; only scoreList entries below this index hold
	 * data.
	 */
	private int socreNum = 0;//排行榜上分数的数量
	private int[] scoreList;
	private int goldNum;
	public PaihangScreen(LibgdxCatGame game) {
		this.game = game;
		label = new Label[5];
		scoreList = new int[5];
		// Keys distance0 to distance4 are read in order, and a zero value, which is also the
		// default for a missing key, stops the loop, so any key after the first zero or missing
		// one is ignored.
		for(int i = 0;i < 5;i++){
			int score = GameMain.instense.getSharedPreferences().getInt("distance"+i, 0);
			if(score == 0)break;
			scoreList[socreNum] = score;
			socreNum++;
		}
		//降序排序
		for(int j = 0;j < socreNum;j++){
			// Each pass compares position j with every later entry k+1 and swaps in the larger, so
			// after pass j it holds the j-th largest score. Example: 3,7,5 becomes 7,3,5 at j=0,
			// then 7,5,3 at j=1.
			for(int k = j;k < socreNum-1;k++){
				if(scoreList[j] < scoreList[k+1]){
					int temp = scoreList[j];
					scoreList[j] = scoreList[k+1];
					scoreList[k+1] = temp;
				}
			}
		}
		goldNum = GameMain.instense.getSharedPreferences().getInt("coin", 0);
	}

	@Override
	public void render(float delta) {
		// Advances actions such as the glow fades by the frame time before drawing.
		paihang.act(Gdx.graphics.getDeltaTime());
		paihang.draw();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		// Fixed 480 by 800 stage; every coordinate below assumes this size, with its centre at
		// 240,400.
		paihang = new Stage(480, 800, false);
		style = new Label.LabelStyle(game.asset_menu.get("fnt/xinbest.fnt", BitmapFont.class),
				Color.WHITE);
		tiaok = new TextureRegion(game.asset.get("prize/paihangtiao_kong.png",Texture.class)) ;
		tiaos = new TextureRegion(game.asset.get("prize/paihangtiao_dangqian.png",Texture.class));
		tiaoy = new TextureRegion(game.asset.get("prize/paighangkuang_tiao.png",Texture.class));
		back         = new Image(game.asset.get("prize/paihangditu.png",Texture.class));
		kuang       = new Image(game.asset.get("prize/paihang_kuang.png",Texture.class));
		kuang.x    = 240 - kuang.width/2;
		kuang.y    = 400 - kuang.height/2;
		fanhui    = new Image(game.asset.get("prize/fanhui.png",Texture.class));
		// Mirrors the frame's left margin on the right, so the back image's right edge lines up
		// with the frame's right edge.
		fanhui.x   = 480 - kuang.x - fanhui.width;
		fanhui.y   = 10;
		//返回菜单的监听
		fanhui.setClickListener(new ClickListener(){
			@Override
			public void click(Actor actor, float x, float y) {
				game.playerSoundClick(1);
				game.setScreen(new LibgdxBeginScreen(game));
			}
		});
		fengxiang = new Image(game.asset.get("prize/daitifenxiang.png",Texture.class));
		fengxiang.x = 120 - fengxiang.width/2;
		fengxiang.y = 10;

		actor = new OtherTypeActor(game, 1, 0);
		actor.setPosition(480 - kuang.x - 120, kuang.y + kuang.height - 100);

		tiao1 = new Image(game.asset.get("prize/paihangtiao_kong.png",Texture.class));
		tiao2 = new Image(game.asset.get("prize/paihangtiao_kong.png",Texture.class));
		tiao3 = new Image(game.asset.get("prize/paihangtiao_kong.png",Texture.class));
		tiao4 = new Image(game.asset.get("prize/paihangtiao_kong.png",Texture.class));
		tiao5 = new Image(game.asset.get("prize/paihangtiao_kong.png",Texture.class));
		tiao1.x = tiao2.x = tiao3.x = tiao4.x = tiao5.x = 240 - tiao1.width/2;
		// tiao1 is the bottom bar; each next bar sits one bar height plus 8 higher, so tiao5 is
		// the top row.
		tiao1.y = kuang.y + tiao1.height - 4;
		tiao2.y = tiao1.y + tiao1.height + 8;
		tiao3.y = tiao2.y + tiao1.height + 8;
		tiao4.y = tiao3.y + tiao1.height + 8;
		tiao5.y = tiao4.y + tiao1.height + 8;

		bei1 = new Image(game.asset.get("prize/jiangbeijin.png",Texture.class));
		bei2 = new Image(game.asset.get("prize/jiangbeiying.png",Texture.class));
		bei3 = new Image(game.asset.get("prize/jiangbeitong.png",Texture.class));
		bei1.x = bei2.x = bei3.x = tiao1.x + bei1.width / 3;
		// Cups are vertically centred on the three top bars, bei1 on tiao5 down to bei3 on tiao3;
		// rows four and five get number labels instead.
		bei1.y = tiao5.y + (tiao5.height - bei1.height)/2;
		bei2.y = tiao4.y + (tiao4.height - bei2.height)/2;
		bei3.y = tiao3.y + (tiao3.height - bei3.height)/2;
		
		shan1 = new Image(game.asset.get("prize/shanguang.png",Texture.class));
		shan2 = new Image(game.asset.get("prize/shanguang.png",Texture.class));
		shan3 = new Image(game.asset.get("prize/shanguang.png",Texture.class));
		shan1.x = shan2.x = shan3.x = (bei1.x + bei1.width / 2) - shan1.width / 2;
		shan1.y = bei1.y + bei1.height / 2 - shan1.height / 2;
		shan2.y = bei2.y + bei1.height / 2 - shan1.height / 2;
		shan3.y = bei3.y + bei1.height / 2 - shan1.height / 2;
		
		// The three glows fade to different alphas over different half-periods, giving cycles of
		// 1.0, 1.2 and 1.4 seconds, so they flicker out of step.
		shan1.action(Forever.$(Sequence.$(FadeTo.$(0.7f, 0.5f),
				FadeTo.$(1f, 0.5f))));
		shan2.action(Forever.$(Sequence.$(FadeTo.$(0.6f, 0.6f),
				FadeTo.$(1f, 0.6f))));
		shan3.action(Forever.$(Sequence.$(FadeTo.$(0.5f, 0.7f),
				FadeTo.$(1f, 0.7f))));

		four = new Label(Integer.toString(4), style);
		five = new Label(Integer.toString(5), style);
		four.x = five.x = (bei1.x + bei1.width / 2) - four.width / 2;
		four.y = tiao2.y + (tiao2.height - four.height)/2;
		five.y = tiao1.y + (tiao1.height - five.height)/2;

		//排行榜的上的文字的设置
		float temp_y[] = {tiao1.y,tiao2.y,tiao3.y,tiao4.y,tiao5.y};
		// Every row starts with a dash placeholder so empty slots still show text.
		for(int i = 0;i < 5; i++){
			label[i] = new Label("---",style);
			label[i].x = 240 - label[i].width/2;
			label[i].y = temp_y[i] +(tiao1.height - label[i].height)/2;
		}
		Image[] tiaoTemp = {tiao1,tiao2,tiao3,tiao4,tiao5};
		// The highest score, scoreList[0], goes to label[4], which sits on tiao5, so ranks read
		// from the top down; filled rows also switch their bar to the tiaoy region. With two
		// scores, only the top two rows change.
		for(int j = 0;j < socreNum;j++){
			label[4-j].setText(Integer.toString(scoreList[j]));
			tiaoTemp[4-j].setRegion(tiaoy);
		}
		paihang.addActor(back);
		paihang.addActor(kuang);
		paihang.addActor(actor);
		paihang.addActor(fanhui);
		paihang.addActor(fengxiang);
		paihang.addActor(tiao1);
		paihang.addActor(tiao2);
		paihang.addActor(tiao3);
		paihang.addActor(tiao4);
		paihang.addActor(tiao5);
		paihang.addActor(label[0]);
		paihang.addActor(label[1]);
		paihang.addActor(label[2]);
		paihang.addActor(label[3]);
		paihang.addActor(label[4]);
		// Glows are added before the cups so the stage draws them beneath the cups.
		paihang.addActor(shan1);
		paihang.addActor(shan2);
		paihang.addActor(shan3);
		paihang.addActor(bei1);
		paihang.addActor(bei2);
		paihang.addActor(bei3);
		paihang.addActor(four);
		paihang.addActor(five);
		//显示金币的数量
		coin = new Image(new TextureRegion(game.asset_menu.get("xinmenu/jinbi.png", Texture.class)));
		coin.x = kuang.x;
		coin.y = 800 - coin.height - 10;
		coinjia = new Image(new TextureRegion(game.asset_menu.get("xinmenu/jia.png", Texture.class)));
		coinjia.x = coin.x + coin.width - coinjia.width - 1;
		coinjia.y = coin.y;
		coinLabel = new Label(Integer.toString(goldNum),style);
		coinLabel.x = coin.x + coinjia.width + 5;
		coinLabel.y = coin.y;
		paihang.addActor(coin);
		paihang.addActor(coinLabel);
		
		// The stage must be the input processor, or the back image's click listener never fires.
		Gdx.input.setInputProcessor(paihang);
		// Camera viewport and centre match the 480 by 800 stage size.
		paihang.getCamera().viewportWidth = 480;
		paihang.getCamera().viewportHeight = 800;
		paihang.getCamera().position.set(240, 400, 0);
	}

	@Override
	public void hide() {
		// Disposing here pairs with show recreating the stage, so render must not run between hide
		// and a later show.
		paihang.dispose();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

}

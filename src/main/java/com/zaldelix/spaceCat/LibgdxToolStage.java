/*
 * Shows a four-slot panel on a 480x800 camera, with all actors and listeners built once from the
 * constructor. Four tool images are stacked evenly inside a scaled background. Clicking any of
 * them while clickStatus is 0 opens the pop prompt with exit and enter buttons. enter sets
 * clickStatus to 1, swaps close for back and gives all four images the power_btn texture. back
 * returns to state 0 and restores the level textures, and close calls screen.setToolDisappear and
 * hides the prompt. Positions come from Gdx.graphics' real size, while the camera stays at
 * 480x800.
 */
package com.zaldelix.spaceCat;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class LibgdxToolStage extends Stage implements GameState {

	private LibgdxCatGame game;
	private LibgdxBeginScreen screen;
	private Button exit, enter, close, back;
	private Image tool1, tool2, tool3, tool4, pop;
	private int clickStatus = 0; // 0为初始状态，1为确认后状态

	public LibgdxToolStage(float width, float height, boolean stretch, LibgdxCatGame game,
			LibgdxBeginScreen screen) {
		super(width, height, stretch);
		this.game = game;
		this.screen = screen;
		// 设置摄影机
		this.getCamera().viewportWidth = 480;
		this.getCamera().viewportHeight = 800;
		// 设置摄影机原点
		this.getCamera().position.set(480 / 2, 800 / 2, 0);

		// Runs during construction, so every listener exists before the stage is first drawn.
		initStage();
	}

	private void initStage() {

		// 背景
		Image image = new Image(new TextureRegion(
				new Texture("background/operate04.png")));
		// Scaled to 0.8 and centred using the scaled size, e.g. a 480-wide image on a 480-wide
		// screen gets x = 48.
		image.scaleX = 0.8f;
		image.scaleY = 0.8f;
		image.x = (Gdx.graphics.getWidth() - image.width * 0.8f) / 2;
		image.y = (Gdx.graphics.getHeight() - image.height * 0.8f) / 2;

		// add tools
		tool1 = new Image(new TextureRegion(
				new Texture("menu/level01_button.png")));
		tool1.x = image.x + 5;
		tool2 = new Image(new TextureRegion(
				new Texture("menu/level02_button.png")));
		tool2.x = image.x + 5;
		tool3 = new Image(new TextureRegion(
				new Texture("menu/level03_button.png")));
		tool3.x = image.x + 5;
		tool4 = new Image(new TextureRegion(
				new Texture("menu/level03_button.png")));
		tool4.x = image.x + 5;

		// tool interval
		int tooldis = (int) (Gdx.graphics.getHeight() * 0.8f - tool1.height * 4) / 5;
		// tool4 sits lowest and tool1 highest; with the numbers above, tool1.y = image.y + 4 * 48
		// + 300.
		tool4.y = image.y + tooldis;
		tool3.y = tooldis * 2 + tool1.height + image.y;
		tool2.y = tooldis * 3 + tool1.height * 2 + image.y;
		tool1.y = tooldis * 4 + tool1.height * 3 + image.y;

		// close
		close = new Button(new TextureRegion(new Texture("menu/close.png")),
				new TextureRegion(new Texture("menu/close_p.png")));
		// Centres close on the point at 90% of the screen width and height.
		close.x = (float) (Gdx.graphics.getWidth() * 0.9 - close.width / 2);
		close.y = (float) (Gdx.graphics.getHeight() * 0.9 - close.height / 2);

		// pop 为提示框
		pop = new Image(new TextureRegion(new Texture("background/win.png")));
		pop.x = (Gdx.graphics.getWidth() - pop.width) / 2;
		pop.y = (Gdx.graphics.getHeight() - pop.height) / 2;

		// exit & enter
		exit = new Button(new TextureRegion(new Texture("menu/close.png")));
		enter = new Button(new TextureRegion(new Texture("menu/close_p.png")));
		// Three equal gaps around the two buttons across the width of pop.
		int dis = (int) ((pop.width - exit.width * 2) / 3);
		exit.x = pop.x + dis;
		enter.x = exit.x + exit.width + dis;
		// Both buttons straddle the bottom edge of pop.
		enter.y = exit.y = pop.y - exit.height / 2;

		// back
		back = new Button(new TextureRegion(new Texture("menu/none.png")));
		// Same column as close, but centred at 10% of the height.
		back.x = (float) (Gdx.graphics.getWidth() * 0.9 - back.width / 2);
		back.y = (float) (Gdx.graphics.getHeight() * 0.1 - back.height / 2);

		// Only these start on the stage; pop, exit, enter and back are added on demand.
		this.addActor(image);
		this.addActor(tool1);
		this.addActor(tool2);
		this.addActor(tool3);
		this.addActor(tool4);
		this.addActor(close);

		// click listener
		tool1.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {

				// In state 1 a tool click only plays the sound.
				if (clickStatus == 0) {
					addActor(pop);
					addActor(exit);
					addActor(enter);
				}

				game.playerSoundClick(1);
			}
		});

		tool2.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				if (clickStatus == 0) {
					addActor(pop);
					addActor(exit);
					addActor(enter);
				}

				game.playerSoundClick(1);
			}
		});

		tool3.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				if (clickStatus == 0) {
					addActor(pop);
					addActor(exit);
					addActor(enter);
				}

				game.playerSoundClick(1);
			}
		});

		tool4.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				if (clickStatus == 0) {
					addActor(pop);
					addActor(exit);
					addActor(enter);
				}

				game.playerSoundClick(1);
			}
		});

		close.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {
				// Also hides the prompt in case it is open when the panel closes.
				screen.setToolDisappear();
				removeActor(pop);
				removeActor(exit);
				removeActor(enter);
				game.playerSoundClick(1);
			}
		});

		exit.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {

				// Only hides the prompt; clickStatus is unchanged, so tools can open it again.
				removeActor(pop);
				removeActor(exit);
				removeActor(enter);

				game.playerSoundClick(1);
			}
		});

		enter.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {

				removeActor(pop);
				removeActor(exit);
				removeActor(enter);
				removeActor(close);
				addActor(back);

				game.playerSoundClick(1);

				// Blocks tool prompts until back resets it to 0.
				clickStatus = 1;

				// Confirm and back take the tools' textures from the menu AssetManager, so pressing
				// them again loads nothing new.
				tool1.setRegion(new TextureRegion(game.asset_menu().get(
						"menu/power_btn.png", Texture.class)));
				tool2.setRegion(new TextureRegion(game.asset_menu().get(
						"menu/power_btn.png", Texture.class)));
				tool3.setRegion(new TextureRegion(game.asset_menu().get(
						"menu/power_btn.png", Texture.class)));
				tool4.setRegion(new TextureRegion(game.asset_menu().get(
						"menu/power_btn.png", Texture.class)));
			}
		});

		back.setClickListener(new ClickListener() {

			@Override
			public void click(Actor actor, float x, float y) {

				removeActor(back);
				addActor(close);
				// Each tool gets back its initial texture, with tool4 reusing the level03 image.
				clickStatus = 0;
				game.playerSoundClick(1);

				tool1.setRegion(new TextureRegion(game.asset_menu().get(
						"menu/level01_button.png", Texture.class)));
				tool2.setRegion(new TextureRegion(game.asset_menu().get(
						"menu/level02_button.png", Texture.class)));
				tool3.setRegion(new TextureRegion(game.asset_menu().get(
						"menu/level03_button.png", Texture.class)));
				tool4.setRegion(new TextureRegion(game.asset_menu().get(
						"menu/level03_button.png", Texture.class)));
			}
		});

	}

}

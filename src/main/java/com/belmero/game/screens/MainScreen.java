/*
 * Shows one content stage at a time with a dialog stage drawn over it, and sends input to both.
 * setStage disposes the previous content stage and builds a LoginStage, a MenuStage, or a
 * GameStage for any other state. It then puts the dialog stage ahead of the content stage in the
 * multiplexer, so dialogs get touches and keys before the stage underneath. render and resize read
 * currenStage without a null check, so setStage must have run once before the first frame.
 */
package com.belmero.game.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.belmero.game.MainGame;
import com.belmero.game.actor.Toast;
import com.belmero.game.stagegame.BaseStage;
import com.belmero.game.stagegame.GameStage;
import com.belmero.game.stagegame.LoginStage;
import com.belmero.game.stagegame.MenuStage;

public class MainScreen extends ScreenAdapter {
	/**
	 * Every value except LOGIN and MENU opens a GameStage, which prints the value's name as its
	 * first line, so renaming a value changes what that label shows.
	 */
	public enum StateGame {
		LOGIN, MENU, PHOM, TLMN, SAM, MINIDICE, LIENG, MAUBINH, XOCDIA, BAUCUA, SLOT, REMI, GAPLE, KAMAR_BET,
		KAMAR_KATUR
	}

	public MainGame game;
	public BaseStage currenStage;
	/** Drawn over the current stage; dialogs and the toast live here. */
	public Stage stageDialog = new Stage(new StretchViewport(540, 960));
	public Toast toast = new Toast(stageDialog);
	/** Escape on the desktop stands for the phone's back key. */
	private final InputMultiplexer input = new InputMultiplexer() {
		@Override
		public boolean keyDown(int keycode) {
			return super.keyDown(keycode == Input.Keys.ESCAPE ? Input.Keys.BACK : keycode);
		}
	};

	public MainScreen(MainGame game) {
		this.game = game;
		// The multiplexer is installed here while it is still empty; setStage fills it with
		// processors.
		Gdx.input.setInputProcessor(input);
	}

	public void setStage(StateGame state, boolean clearDialogs) {
		if (clearDialogs) {
			stageDialog.clear();
		}
		if (currenStage != null) {
			// The old stage is disposed before its replacement is built, so nothing may keep using
			// it after the switch.
			currenStage.dispose();
		}
		if (state == StateGame.LOGIN) {
			currenStage = new LoginStage(this);
		} else if (state == StateGame.MENU) {
			currenStage = new MenuStage(this);
		} else {
			currenStage = new GameStage(this, state);
		}
		// Order matters: the dialog stage comes first, so an open dialog can consume a touch or a
		// back key before the content stage sees it.
		input.setProcessors(stageDialog, currenStage);
		// This runs after the new stage receives input, so a callback such as LoginStage's
		// keyboard focus applies to a stage that already gets keys.
		currenStage.onSetStageCallBack();
	}

	@Override
	public void render(float delta) {
		ScreenUtils.clear(0, 0, 0, 1);
		currenStage.act(delta);
		currenStage.draw();
		// The dialog stage is acted and drawn after the content stage, so dialogs and the toast
		// appear on top.
		stageDialog.act(delta);
		stageDialog.draw();
	}

	@Override
	public void resize(int width, int height) {
		currenStage.getViewport().update(width, height, true);
		stageDialog.getViewport().update(width, height, true);
	}
}

package com.belmero.game;

import com.badlogic.gdx.Game;
import com.belmero.game.controller.ResourceManager;
import com.belmero.game.models.UserReconnectOBJ;
import com.belmero.game.screens.MainScreen;

public class MainGame extends Game {
	public static MainGame mainGame;
	public MainScreen mainScreen;
	/** Set at log-in while the user is still seated in a room; cleared once that room is open again. */
	public boolean isReconnected;
	public UserReconnectOBJ user_reconnect;

	@Override
	public void create() {
		mainGame = this;
		ResourceManager.shared();
		mainScreen = new MainScreen(this);
		mainScreen.setStage(MainScreen.StateGame.LOGIN, false);
		setScreen(mainScreen);
	}
}

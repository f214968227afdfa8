/*
 * Starts the game in a 540 by 960 desktop window, the portrait size that the dialogs' fixed
 * coordinates assume.
 */
package com.belmero.game.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.belmero.game.MainGame;

public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Belmero");
		config.setWindowedMode(540, 960);
		new Lwjgl3Application(new MainGame(), config);
	}
}

/*
 * Process-wide holder for the logged-in user, the joined room, the current game and its type,
 * created on the first inst() call. Each setter replaces the stored value; this class has no
 * reset, so values stay until they are overwritten.
 */
package com.belmero.game.utils;

import com.belmero.game.models.GameOBJ;
import com.belmero.game.models.RoomOBJ;
import com.belmero.game.models.UserOBJ;

public class DataSingleton {
	public enum GameType {
		PHOM, PHOM_SOLO, TLMNDL, TLMNDL_SOLO, SAM, SAM_SOLO, MINIDICE, LIENG, MAUBINH, XOCDIA, BAUCUA,
		SLOT, REMI, GAPLE, KAMAR_BET, KAMAR_KATUR
	}

	private static DataSingleton inst;
	public RoomOBJ roomOBJ;
	private UserOBJ.UserData userData;
	private GameOBJ currentGame;
	private GameType gameType;

	public static DataSingleton inst() {
		if (inst == null) {
			inst = new DataSingleton();
		}
		return inst;
	}

	public UserOBJ.UserData getUserData() {
		return userData;
	}

	public void setUserData(UserOBJ.UserData userData) {
		this.userData = userData;
	}

	public GameOBJ getCurrentGame() {
		return currentGame;
	}

	public void setCurrentGame(GameOBJ currentGame) {
		this.currentGame = currentGame;
	}

	/** code is a game's code, such as GAPLE. */
	public void setGameType(String code) {
		// valueOf matches the exact constant name: "GAPLE" works, while "gaple" or an unknown code
		// throws IllegalArgumentException, and null throws NullPointerException.
		gameType = GameType.valueOf(code);
	}

	public GameType getGameType() {
		return gameType;
	}
}

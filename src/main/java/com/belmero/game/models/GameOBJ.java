package com.belmero.game.models;

/** A lobby: id is the lobby, gameId the game, name the game's code (such as GAPLE). */
public class GameOBJ {
	public int id;
	public int gameId;
	public String name;
	public String desc;
}

package com.belmero.game.models;

/** The lobby and room a user was seated in when its last connection closed. */
public class UserReconnectOBJ {
	public GameOBJ currLobby;
	public long roomId;
}

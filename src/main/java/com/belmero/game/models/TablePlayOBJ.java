/*
 * Holds the maximum player count of a table in play.
 */
package com.belmero.game.models;

public class TablePlayOBJ {
	public int max_player;
}

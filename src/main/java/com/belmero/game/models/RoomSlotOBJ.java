/*
 * Holds a room slot's id and its funds value.
 */
package com.belmero.game.models;

public class RoomSlotOBJ {
	public long id;
	public long funds;
}

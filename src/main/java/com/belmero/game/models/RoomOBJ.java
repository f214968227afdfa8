/*
 * Holds a room's id and its current and maximum player counts.
 */
package com.belmero.game.models;

public class RoomOBJ {
	public Room room;

	public static class Room {
		public long id;
		public int curr_num_of_player;
		public int max_player;
	}
}

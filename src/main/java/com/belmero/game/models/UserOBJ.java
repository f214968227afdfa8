/*
 * UserData holds the user's id, name, gold, koin and VIP level.
 */
package com.belmero.game.models;

public class UserOBJ {
	public static class UserData {
		public long id;
		public String name;
		public long gold;
		public long koin;
		public int vip;
	}
}

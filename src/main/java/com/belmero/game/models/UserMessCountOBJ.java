/*
 * Holds the count of the user's messages.
 */
package com.belmero.game.models;

public class UserMessCountOBJ {
	public int countMsg;
}

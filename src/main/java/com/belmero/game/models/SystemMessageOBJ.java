/*
 * Holds the content text of one system message.
 */
package com.belmero.game.models;

public class SystemMessageOBJ {
	public String contentData;
}

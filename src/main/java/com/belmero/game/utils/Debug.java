/*
 * Prints a message as one line on standard output.
 */
package com.belmero.game.utils;

public class Debug {
	public static void log(String message) {
		System.out.println(message);
	}
}

/*
 * Holds app-wide constants: the server host and port, read from system properties, with localhost
 * and 7777 as defaults.
 */
package com.belmero.game.common;

import java.util.Locale;

public class Global {
	public static final boolean IS_UNDER_REVIEW = false;
	public static final String SERVER_HOST = System.getProperty("server.host", "localhost");
	public static final int SERVER_PORT = Integer.getInteger("server.port", 7777);

	public static boolean isVietNamese() {
		return "vi".equals(Locale.getDefault().getLanguage());
	}
}

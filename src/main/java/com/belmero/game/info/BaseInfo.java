package com.belmero.game.info;

import java.util.Locale;

public class BaseInfo {
	/** Thousands grouped with dots: 1234567 gives "1.234.567". */
	public static String formatMoney(long money) {
		return String.format(Locale.GERMANY, "%,d", money);
	}
}

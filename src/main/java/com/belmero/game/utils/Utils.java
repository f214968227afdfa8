package com.belmero.game.utils;

import com.belmero.game.MainGame;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class Utils {
	private static final Gson gson = new Gson();

	public static <T> T convertToObject(String json, Class<T> type) {
		return gson.fromJson(json, type);
	}

	public static <T> List<T> convertToListObject(String json, Class<T> type) {
		return gson.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
	}

	/** Short form of an amount: 950, 1.5K, 2M, 3B. */
	public static String coinToString(long coin) {
		double value = coin;
		String unit = "";
		for (String next : new String[] { "K", "M", "B" }) {
			if (value < 1000) {
				break;
			}
			value /= 1000;
			unit = next;
		}
		return new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US)).format(value) + unit;
	}

	// Analytics is a service that this project does not rebuild: each event only writes its name to the log.
	public static void logFinishedLoginEvent(MainGame game) {
		Debug.log("event: finished_login");
	}

	public static void logOpenDashboardEvent(MainGame game) {
		Debug.log("event: open_dashboard");
	}

	public static void logCloseDashboardEvent(MainGame game) {
		Debug.log("event: close_dashboard");
	}
}

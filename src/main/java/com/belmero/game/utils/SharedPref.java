/*
 * Single, lazily created wrapper over the libGDX preferences store named "belmero", which reads
 * and writes booleans under each Key's name. putBoolean flushes at once, so every write is saved
 * immediately; a key never written reads as false.
 */
package com.belmero.game.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class SharedPref {
	public enum Key {
		NOTIFY_AGAIN, RATE, SOUND_OFF
	}

	private static SharedPref inst;
	private final Preferences prefs = Gdx.app.getPreferences("belmero");

	public static SharedPref getInst() {
		if (inst == null) {
			inst = new SharedPref();
		}
		return inst;
	}

	public boolean getBoolean(Key key) {
		return prefs.getBoolean(key.name());
	}

	public void putBoolean(Key key, boolean value) {
		prefs.putBoolean(key.name(), value).flush();
	}

	/** True once the user has rated the game. */
	public boolean getRate() {
		return getBoolean(Key.RATE);
	}
}

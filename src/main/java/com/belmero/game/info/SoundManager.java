/*
 * Plays game sounds through one lazily created instance. play_vaoban checks the stored sound
 * preference on every call, and loads the wave file only the first time it actually plays.
 */
package com.belmero.game.info;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.belmero.game.utils.SharedPref;

public class SoundManager {
	private static SoundManager instance;
	private Sound vaoban;

	public static SoundManager shared() {
		if (instance == null) {
			instance = new SoundManager();
		}
		return instance;
	}

	/** The sound of joining a table, unless the settings turned sound off. */
	public void play_vaoban() {
		if (SharedPref.getInst().getBoolean(SharedPref.Key.SOUND_OFF)) {
			return;
		}
		if (vaoban == null) {
			vaoban = Gdx.audio.newSound(Gdx.files.internal("sound/vaoban.wav"));
		}
		vaoban.play();
	}
}

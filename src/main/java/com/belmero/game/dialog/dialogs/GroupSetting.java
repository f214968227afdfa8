package com.belmero.game.dialog.dialogs;

import com.belmero.game.actor.MyButton;
import com.belmero.game.common.Language;
import com.belmero.game.edit.Group;
import com.belmero.game.stagegame.BaseStage;
import com.belmero.game.utils.SharedPref;

/** The sound toggle: a click turns the sound of joining a table off or on, and the choice is kept. */
public class GroupSetting extends Group {
	private final MyButton btnSound;

	public GroupSetting(BaseStage stage) {
		btnSound = new MyButton("btnGreen", "") {
			@Override
			public void precessClicked() {
				SharedPref.getInst().putBoolean(SharedPref.Key.SOUND_OFF,
						!SharedPref.getInst().getBoolean(SharedPref.Key.SOUND_OFF));
				show();
			}
		};
		addActor(btnSound);
		setSize(btnSound.getWidth(), btnSound.getHeight());
	}

	public void show() {
		boolean off = SharedPref.getInst().getBoolean(SharedPref.Key.SOUND_OFF);
		btnSound.label.setText((off ? Language.General.SOUND_OFF : Language.General.SOUND_ON).getStr());
		btnSound.getImage().getColor().a = off ? 0.5f : 1f;
		setVisible(true);
	}

	public void hide() {
		setVisible(false);
	}
}

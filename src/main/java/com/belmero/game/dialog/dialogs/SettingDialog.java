/*
 * Wraps the sound toggle in one settings dialog. onShow refreshes the toggle's text and look from
 * the stored preference, then opens the dialog animated.
 */
package com.belmero.game.dialog.dialogs;

import com.belmero.game.MainGame;
import com.belmero.game.common.Language;
import com.belmero.game.dialog.BaseDialog;

public class SettingDialog extends BaseDialog {
	private static SettingDialog instance;
	private final GroupSetting setting;

	private SettingDialog(MainGame game) {
		super(game, Language.General.SETTING.getStr());
		// Runs on the first getInstance, so game.mainScreen must already be set by then.
		setting = new GroupSetting(game.mainScreen.currenStage);
		setting.setPosition(panel.getWidth() / 2 - setting.getWidth() / 2, 110);
		panel.addActor(setting);
	}

	public static SettingDialog getInstance(MainGame game) {
		if (instance == null) {
			instance = new SettingDialog(game);
		}
		return instance;
	}

	public void onShow() {
		setting.show();
		show(true);
	}
}

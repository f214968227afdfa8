/*
 * Keeps one dialog titled VIP, created on the first getInstance. showVIP fills its message with
 * the VIP level from the cached user data at that moment and opens it animated.
 */
package com.belmero.game.dialog.dialogs;

import com.belmero.game.MainGame;
import com.belmero.game.common.Language;
import com.belmero.game.dialog.BaseDialog;
import com.belmero.game.utils.DataSingleton;

public class DailyLoginDialog extends BaseDialog {
	private static DailyLoginDialog instance;

	private DailyLoginDialog(MainGame game) {
		super(game, "VIP");
	}

	public static DailyLoginDialog getInstance(MainGame game) {
		if (instance == null) {
			instance = new DailyLoginDialog(game);
		}
		return instance;
	}

	/** The user's VIP level. */
	public void showVIP() {
		lblMessage.setText(Language.General.VIP_LEVEL.getStr() + DataSingleton.inst().getUserData().vip);
		show(true);
	}
}

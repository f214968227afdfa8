/*
 * Holds one waiting dialog, created on first use. onShow adds it without animation, so it appears
 * at once while a request is pending.
 */
package com.belmero.game.dialog.dialogs;

import com.belmero.game.MainGame;
import com.belmero.game.common.Language;
import com.belmero.game.dialog.BaseDialog;

/** Shown while a request is out; the next reply hides it. */
public class WaitingDialog extends BaseDialog {
	private static WaitingDialog instance;

	private WaitingDialog(MainGame game) {
		super(game, "");
		lblMessage.setText(Language.General.WAITING.getStr());
	}

	public static WaitingDialog getInstance(MainGame game) {
		if (instance == null) {
			instance = new WaitingDialog(game);
		}
		return instance;
	}

	public void onShow() {
		show(false);
	}
}

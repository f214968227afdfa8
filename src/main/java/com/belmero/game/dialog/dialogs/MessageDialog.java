/*
 * Provides one inbox dialog, created on the first getInstance, whose message is set once to the
 * no-message text; onShow opens it with the scale-in animation.
 */
package com.belmero.game.dialog.dialogs;

import com.belmero.game.MainGame;
import com.belmero.game.common.Language;
import com.belmero.game.dialog.BaseDialog;

/** The inbox; its server side is not in this project. */
public class MessageDialog extends BaseDialog {
	private static MessageDialog instance;

	private MessageDialog(MainGame game) {
		super(game, Language.General.INBOX.getStr());
		lblMessage.setText(Language.General.NO_MESSAGE.getStr());
	}

	public static MessageDialog getInstance(MainGame game) {
		if (instance == null) {
			instance = new MessageDialog(game);
		}
		return instance;
	}

	public void onShow() {
		show(true);
	}
}

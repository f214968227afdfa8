/*
 * Holds one shop dialog, made on the first getInst, that shows the SMS top-up text; onShowSMS
 * opens it with the scale-in animation.
 */
package com.belmero.game.dialog.dialogs;

import com.belmero.game.MainGame;
import com.belmero.game.common.Language;
import com.belmero.game.dialog.BaseDialog;

/** The shop's SMS top-up page; billing is not in this project. */
public class Shop extends BaseDialog {
	private static Shop instance;

	private Shop(MainGame game) {
		super(game, Language.General.SHOP.getStr());
		lblMessage.setText(Language.General.SMS_TOP_UP.getStr());
	}

	public static Shop getInst(MainGame game) {
		if (instance == null) {
			instance = new Shop(game);
		}
		return instance;
	}

	public void onShowSMS() {
		show(true);
	}
}

package com.belmero.game.dialog.dialogs;

import com.belmero.game.MainGame;
import com.belmero.game.actor.MyButton;
import com.belmero.game.common.Language;
import com.belmero.game.dialog.BaseDialog;
import com.belmero.game.utils.SharedPref;

/** Asks for a rating; rating stores RATE, so that the next back from the lobby asks to log out. */
public class RateDialog extends BaseDialog {
	private static RateDialog instance;

	private RateDialog(MainGame game) {
		super(game, "");
		lblMessage.setText(Language.General.RATE_QUESTION.getStr());
		MyButton btnRate = new MyButton("btnGreen", Language.General.RATE.getStr()) {
			@Override
			public void precessClicked() {
				SharedPref.getInst().putBoolean(SharedPref.Key.RATE, true);
				hide();
			}
		};
		btnRate.setPosition(panel.getWidth() / 2 - btnRate.getWidth() / 2, 30);
		panel.addActor(btnRate);
	}

	public static RateDialog getIS(MainGame game) {
		if (instance == null) {
			instance = new RateDialog(game);
		}
		return instance;
	}
}

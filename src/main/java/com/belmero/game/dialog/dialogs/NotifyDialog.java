/*
 * Reuses one dialog for questions and notices. Each onShowDialog call sets the message, replaces
 * the previous buttons with one per label, and opens the panel animated. A button hides the dialog
 * and then calls onButtonOne for the first button or onButtonTwo for any other, so a dialog with
 * two buttons needs a Notify2ButtonListener.
 */
package com.belmero.game.dialog.dialogs;

import com.belmero.game.MainGame;
import com.belmero.game.actor.MyButton;
import com.belmero.game.common.Language;
import com.belmero.game.dialog.BaseDialog;
import com.belmero.game.edit.Group;

/** A question or notice with one or two buttons; a button hides the dialog, then tells its listener. */
public class NotifyDialog extends BaseDialog {
	public interface Notify1ButtonListener {
		void onButtonOne(BaseDialog dialog);
	}

	public interface Notify2ButtonListener extends Notify1ButtonListener {
		void onButtonTwo(BaseDialog dialog);
	}

	private static NotifyDialog instance;
	private final Group buttons = new Group();

	private NotifyDialog(MainGame game) {
		super(game, "");
		panel.addActor(buttons);
	}

	public static NotifyDialog getInstance(MainGame game) {
		if (instance == null) {
			instance = new NotifyDialog(game);
		}
		return instance;
	}

	public void onShowDialog(int type, String message, Notify1ButtonListener listener) {
		onShowDialog(type, message, new String[] { Language.General.ACCEPT.getStr() }, listener);
	}

	/** type is the number of buttons, one for each label. */
	public void onShowDialog(int type, String message, String[] labels, final Notify1ButtonListener listener) {
		lblMessage.setText(message);
		// Clearing first keeps buttons from an earlier call from piling up in the reused dialog.
		buttons.clear();
		for (int i = 0; i < type; i++) {
			final boolean first = i == 0;
			MyButton button = new MyButton("btnGreen", labels[i]) {
				@Override
				public void precessClicked() {
					hide();
					if (first) {
						listener.onButtonOne(NotifyDialog.this);
					} else {
						((Notify2ButtonListener) listener).onButtonTwo(NotifyDialog.this);
					}
				}
			};
			// Buttons sit at equal fractions of the panel width: with type 2 their centres fall at
			// one third and two thirds.
			button.setPosition(panel.getWidth() * (i + 1) / (type + 1) - button.getWidth() / 2, 30);
			buttons.addActor(button);
		}
		show(true);
	}
}

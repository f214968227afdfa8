/*
 * Shows brief messages as a label on the dialog stage. showToast adds it there, sets the text and
 * restarts a fade that hides it after two and a half seconds.
 */
package com.belmero.game.actor;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.belmero.game.controller.ResourceManager;
import com.belmero.game.edit.Actions;
import com.belmero.game.edit.Label;

/** A short text near the bottom of the screen that fades after about two seconds. */
public class Toast extends Label {
	private final Stage stageDialog;

	public Toast(Stage stageDialog) {
		super("", ResourceManager.shared().lblStyleTahoma24);
		this.stageDialog = stageDialog;
		setBounds(20, 160, 500, 60);
		setAlignment(Align.center);
		setWrap(true);
		setTouchable(Touchable.disabled);
	}

	public void showToast(String text) {
		stageDialog.addActor(this);
		setText(text);
		clearActions();
		// The previous fadeOut left alpha at zero, so it is reset here; a fade still running is
		// cancelled just above.
		getColor().a = 1;
		addAction(Actions.sequence(Actions.delay(2), Actions.fadeOut(0.5f)));
	}
}

/*
 * Builds the common modal dialog: a full-screen dark backdrop, and a centred panel that holds the
 * title, a wrapping message label and a close button. Subclasses add their own actors to panel and
 * set lblMessage. show adds the dialog to the screen's dialog stage, and hide removes it, so the
 * same instance can be shown again and again.
 */
package com.belmero.game.dialog;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.belmero.game.MainGame;
import com.belmero.game.actor.MyButton;
import com.belmero.game.controller.ResourceManager;
import com.belmero.game.edit.Actions;
import com.belmero.game.edit.Group;
import com.belmero.game.edit.Image;
import com.belmero.game.edit.Label;

/** A panel with a title, a message and a close button, over a dimmed backdrop that takes every touch. */
public class BaseDialog extends Group {
	public MainGame game;
	public Group panel = new Group();
	public Label lblMessage = new Label("", ResourceManager.shared().lblStyleTahoma22);

	public BaseDialog(MainGame game, String title) {
		this.game = game;
		Image backdrop = new Image("white");
		backdrop.setSize(540, 960);
		backdrop.setColor(0, 0, 0, 0.6f);
		// An empty ClickListener still handles touch-down, so taps on the backdrop stop there
		// instead of reaching actors beneath it.
		backdrop.addListener(new ClickListener());
		addActor(backdrop);

		Image background = new Image("dialog");
		panel.setSize(background.getWidth(), background.getHeight());
		panel.setOrigin(Align.center);
		// 270, 480 is the centre of the 540 by 960 screen.
		panel.setPosition(270, 480, Align.center);
		panel.addActor(background);
		addActor(panel);

		Label lblTitle = new Label(title, ResourceManager.shared().lblStyleTahoma24);
		lblTitle.setBounds(0, panel.getHeight() - 60, panel.getWidth(), 50);
		lblTitle.setAlignment(Align.center);
		panel.addActor(lblTitle);
		lblMessage.setBounds(20, 110, panel.getWidth() - 40, 130);
		lblMessage.setAlignment(Align.center);
		lblMessage.setWrap(true);
		lblMessage.setTouchable(Touchable.disabled);
		panel.addActor(lblMessage);

		MyButton btnClose = new MyButton("btnClose") {
			@Override
			public void precessClicked() {
				hide();
			}
		};
		btnClose.setPosition(panel.getWidth() - btnClose.getWidth() - 5, panel.getHeight() - btnClose.getHeight() - 5);
		panel.addActor(btnClose);
	}

	/** Puts the dialog over everything on stageDialog, scaling its panel in when animated. */
	public void show(boolean animated) {
		game.mainScreen.stageDialog.addActor(this);
		if (animated) {
			// The panel starts at half scale around its centred origin, then grows to full size in
			// 0.2 seconds with a slight overshoot.
			panel.setScale(0.5f);
			panel.addAction(Actions.scaleTo(1, 1, 0.2f, Interpolation.swingOut));
		}
	}

	public void hide() {
		remove();
	}
}

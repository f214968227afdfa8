/*
 * Builds the lobby's header bar: a background image with a name label above a yellow gold label,
 * both filled from DataSingleton's user data. UpdateUI re-reads that data, and setGoldLabel
 * changes only the gold text.
 */
package com.belmero.game.dialog.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.belmero.game.controller.ResourceManager;
import com.belmero.game.edit.Group;
import com.belmero.game.edit.Image;
import com.belmero.game.edit.Label;
import com.belmero.game.info.BaseInfo;
import com.belmero.game.models.UserOBJ;
import com.belmero.game.utils.DataSingleton;

/** The lobby's top bar: the user's name and gold. */
public class MenuTop extends Group {
	public final Label lblName = new Label("", ResourceManager.shared().lblStyleTahoma24);
	public final Label lblGold = new Label("", ResourceManager.shared().lblStyleTahoma22);

	public MenuTop() {
		Image background = new Image("bgMenuTop");
		addActor(background);
		setSize(background.getWidth(), background.getHeight());
		lblName.setPosition(20, 50);
		addActor(lblName);
		lblGold.setPosition(20, 15);
		lblGold.setColor(Color.YELLOW);
		addActor(lblGold);
		// The labels are filled at once, so the bar reads the cached user data as soon as it is
		// built.
		UpdateUI();
	}

	public void UpdateUI() {
		UserOBJ.UserData userData = DataSingleton.inst().getUserData();
		lblName.setText(userData.name);
		setGoldLabel(userData.gold);
	}

	public void setGoldLabel(long gold) {
		// Dots group the thousands: 1234567 shows as 1.234.567.
		lblGold.setText(BaseInfo.formatMoney(gold));
	}
}

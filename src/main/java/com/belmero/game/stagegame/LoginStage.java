/*
 * Log-in screen: a name field and a button send the trimmed name to the server, and onLogin
 * handles the reply. On success, onLogin stores the user in DataSingleton, sets
 * MainGame.isReconnected and switches to the menu. If the reply carries a reconnect record,
 * onLogin also stores that lobby as the current game and its type, then subscribes to it, so the
 * menu can take the user on to the saved room. A nonzero result code only shows a toast with that
 * code and leaves this stage in place.
 */
package com.belmero.game.stagegame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.belmero.game.actor.MyButton;
import com.belmero.game.common.Language;
import com.belmero.game.controller.ResourceManager;
import com.belmero.game.edit.Image;
import com.belmero.game.models.UserOBJ;
import com.belmero.game.models.UserReconnectOBJ;
import com.belmero.game.netutils.socket.ClientSender;
import com.belmero.game.netutils.socket.message.YokerResponseMessage;
import com.belmero.game.screens.MainScreen;
import com.belmero.game.utils.DataSingleton;

import org.json.JSONObject;

/** Log-in by name; a user still seated in a room is taken back to it. */
public class LoginStage extends BaseStage {
	TextField txtName;
	MyButton btnLogin;

	public LoginStage(MainScreen mainScreen) {
		super(mainScreen);
		Image logo = new Image("logo");
		// 270 is half of the 540-unit width, so the logo is centred horizontally.
		logo.setPosition(270 - logo.getWidth() / 2f, 650);
		addActor(logo);

		TextureRegionDrawable white = new TextureRegionDrawable(ResourceManager.shared().getTextureRegion("white"));
		// The style arguments are the font, the font colour, the cursor drawable (white tinted
		// black), the selection drawable (tinted sky) and the untinted white background.
		TextField.TextFieldStyle style = new TextField.TextFieldStyle(ResourceManager.shared().lblStyleTahoma24.font,
				Color.BLACK, white.tint(Color.BLACK), white.tint(Color.SKY), white);
		txtName = new TextField("", style);
		txtName.setMessageText(Language.General.NAME.getStr());
		txtName.setBounds(90, 480, 360, 60);
		addActor(txtName);

		btnLogin = new MyButton("btnGreen", Language.General.LOGIN.getStr()) {
			@Override
			public void precessClicked() {
				// Trimming turns a name of spaces into an empty string; the tests expect the
				// server to reject that with code 1.
				ClientSender.getInst().requestLogin(txtName.getText().trim());
			}
		};
		btnLogin.setPosition(270 - btnLogin.getWidth() / 2f, 380);
		addActor(btnLogin);
	}

	@Override
	protected TextureRegion setBackground() {
		return ResourceManager.shared().bgGeneral;
	}

	@Override
	public void onSetStageCallBack() {
		// Focusing the field lets the user type without tapping it first.
		setKeyboardFocus(txtName);
	}

	public void onLogin(YokerResponseMessage response) {
		// For example, code 7 shows the UNKNOW_ERR text followed by "(7)".
		if (response.getResultCode() != 0) {
			showToast(Language.General.UNKNOW_ERR.getStr() + "(" + response.getResultCode() + ")");
			return;
		}
		JSONObject data = response.getPayloadObject();
		DataSingleton.inst().setUserData(convertToObject(data.getJSONObject("user"), UserOBJ.UserData.class));
		// The flag is set before the switch, so the MenuStage built on the next line can already
		// read it.
		getMainGame().isReconnected = data.has("reconnect");
		// setStage disposes this stage. The steps after it use only the response and shared
		// singletons, never this stage's actors.
		setStage(MainScreen.StateGame.MENU);
		if (data.has("reconnect")) {
			// MenuStage's join chain takes the user from this subscription to the saved room.
			UserReconnectOBJ reconnect = convertToObject(data.getJSONObject("reconnect"), UserReconnectOBJ.class);
			getMainGame().user_reconnect = reconnect;
			DataSingleton.inst().setCurrentGame(reconnect.currLobby);
			// setGameType uses enum valueOf, so a lobby name that is not exactly a
			// DataSingleton.GameType constant throws IllegalArgumentException here.
			DataSingleton.inst().setGameType(reconnect.currLobby.name);
			ClientSender.getInst().requestSubGame(reconnect.currLobby.gameId);
		}
	}
}

/*
 * Talks to the game server over one socket. Each request method builds a JSON object with a cmd
 * field plus named values and writes it as one line, connecting on first use. A daemon thread
 * reads the reply lines and posts each one to the render thread. There, route passes notifications
 * to the menu stage and responses to the current stage's handler, chosen by cmd. Every response
 * first hides the waiting dialog. Login replies go only to a login stage, and other commands are
 * handled only while the menu stage is current.
 */
package com.belmero.game.netutils.socket;

import com.badlogic.gdx.Gdx;
import com.belmero.game.MainGame;
import com.belmero.game.common.Global;
import com.belmero.game.common.Language;
import com.belmero.game.dialog.dialogs.WaitingDialog;
import com.belmero.game.models.UserOBJ;
import com.belmero.game.netutils.socket.message.YokerNotifyMessage;
import com.belmero.game.netutils.socket.message.YokerResponseMessage;
import com.belmero.game.screens.MainScreen;
import com.belmero.game.stagegame.LoginStage;
import com.belmero.game.stagegame.MenuStage;
import com.belmero.game.utils.DataSingleton;
import com.belmero.game.utils.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * The connection to the game's server: each request is one line of JSON, and each reply line is
 * handed to the render thread, which routes it to its handler.
 */
public class ClientSender {
	private static ClientSender inst;
	private PrintWriter out;

	public static ClientSender getInst() {
		if (inst == null) {
			inst = new ClientSender();
		}
		return inst;
	}

	/** fields are names and values in turn. */
	private void send(String cmd, Object... fields) {
		// A null writer means there is no connection yet. If connecting fails, the request is
		// dropped after the error toast.
		if (out == null && !connect()) {
			return;
		}
		JSONObject request = new JSONObject().put("cmd", cmd);
		// Names sit at even indices, each followed by its value: send("joinRoom", "bet", 500,
		// "type", 1) writes {"cmd":"joinRoom","bet":500,"type":1}.
		for (int i = 0; i < fields.length; i += 2) {
			request.put((String) fields[i], fields[i + 1]);
		}
		out.println(request);
	}

	private boolean connect() {
		try {
			Socket socket = new Socket(Global.SERVER_HOST, Global.SERVER_PORT);
			// Autoflush is on, so each println sends its request at once.
			out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
			BufferedReader in = new BufferedReader(
					new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
			Thread reader = new Thread(() -> {
				try {
					// readLine returns null when the server closes the stream, which ends the loop
					// and the thread.
					for (String line; (line = in.readLine()) != null;) {
						JSONObject json = new JSONObject(line);
						// Parsing happens on the reader thread, but routing runs on the render
						// thread because the handlers change scene2d actors.
						Gdx.app.postRunnable(() -> route(json));
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			});
			// As a daemon, the reader does not keep the JVM alive after the window closes.
			reader.setDaemon(true);
			reader.start();
			return true;
		} catch (IOException e) {
			MainGame.mainGame.mainScreen.toast.showToast(Language.General.UNKNOW_ERR.getStr());
			return false;
		}
	}

	private void route(JSONObject json) {
		MainScreen screen = MainGame.mainGame.mainScreen;
		// Notifications carry a notify key and are dropped unless the menu stage is showing.
		if (json.has("notify")) {
			if (screen.currenStage instanceof MenuStage) {
				((MenuStage) screen.currenStage).onRoomStateChanged(new YokerNotifyMessage(json));
			}
			return;
		}
		WaitingDialog.getInstance(MainGame.mainGame).hide();
		YokerResponseMessage msg = new YokerResponseMessage(json);
		String cmd = json.getString("cmd");
		// Login is checked before the menu test, since its reply goes only to a login stage.
		if (cmd.equals("login") && screen.currenStage instanceof LoginStage) {
			((LoginStage) screen.currenStage).onLogin(msg);
		}
		if (!(screen.currenStage instanceof MenuStage)) {
			return;
		}
		MenuStage menu = (MenuStage) screen.currenStage;
		switch (cmd) {
		case "getUserInfo":
			DataSingleton.inst().setUserData(
					Utils.convertToObject(msg.getPayloadObject().toString(), UserOBJ.UserData.class));
			menu.onGetUserInfo(DataSingleton.inst().getUserData());
			break;
		case "getSubListGame":
			menu.onSubListGame(msg);
			break;
		case "messageCount":
			menu.onUserMessageCount(msg);
			break;
		case "systemMessage":
			menu.onGetSystemMessage(msg);
			break;
		case "subGame":
			menu.onSubGame(msg);
			break;
		case "unSubGame":
			menu.onUnSubGame(msg);
			break;
		case "joinLobby":
			menu.onJoinLobby(msg);
			break;
		case "listBetTable":
			menu.onSubLobby(msg);
			break;
		case "getRoomSlotGame":
			menu.onGetRoomSlotGame(msg);
			break;
		case "joinRoom":
		case "joinRoomById":
			menu.onJoinRoom(msg);
			break;
		case "getZoneReward":
			// A result code of 0 means success. The payload's gold then replaces the cached value
			// before the UI refresh and the reward toast.
			if (msg.getResultCode() == 0) {
				DataSingleton.inst().getUserData().gold = msg.getPayloadObject().getLong("gold");
				MenuStage.updateUIUser();
				screen.toast.showToast(Language.General.REWARD.getStr());
			}
			break;
		default:
			break;
		}
	}

	public void requestLogin(String name) {
		send("login", "name", name);
	}

	public void requestGetUserInfo(long id) {
		send("getUserInfo", "id", id);
	}

	public void requestGetSubListGame(int type) {
		send("getSubListGame", "type", type);
	}

	public void requestMessageCount() {
		send("messageCount");
	}

	public void requestSystemMessage(int type) {
		send("systemMessage", "type", type);
	}

	public void requestSubGame(int gameId) {
		send("subGame", "gameId", gameId);
	}

	public void requestUnSubGame(int gameId) {
		send("unSubGame", "gameId", gameId);
	}

	public void requestJoinLobby(int id) {
		send("joinLobby", "id", id);
	}

	public void requestUnSubLobby(int gameId) {
		send("unSubLobby", "gameId", gameId);
	}

	public void requestListBetTable(int id) {
		send("listBetTable", "id", id);
	}

	public void requestGetRoomSlotGame(int id) {
		send("getRoomSlotGame", "id", id);
	}

	public void requestJoinRoom(long bet, int type) {
		send("joinRoom", "bet", bet, "type", type);
	}

	public void requestJoinRoomById(long id) {
		send("joinRoomById", "id", id);
	}

	public void requestLeaveRoom(long id) {
		send("leaveRoom", "id", id);
	}

	public void getZoneReward(int zone, int type) {
		send("getZoneReward", "zone", zone, "type", type);
	}
}

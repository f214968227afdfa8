/*
 * Shows the room the user has just joined: a centred label with the StateGame name, the room id
 * and the player count, plus a back button. The room is read from DataSingleton while the stage is
 * constructed, so the join reply must already be stored there when MainScreen.setStage builds it.
 * The back button and the back key both send a leave request and return to the menu at once,
 * without waiting for the reply.
 */
package com.belmero.game.stagegame;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Align;
import com.belmero.game.actor.MyButton;
import com.belmero.game.common.Language;
import com.belmero.game.controller.ResourceManager;
import com.belmero.game.edit.Label;
import com.belmero.game.models.RoomOBJ;
import com.belmero.game.netutils.socket.ClientSender;
import com.belmero.game.screens.MainScreen;
import com.belmero.game.utils.DataSingleton;

/** The room just joined: the game's name, the room and its players. The card games are not in this project. */
public class GameStage extends BaseStage {
	/**
	 * This initializer runs after BaseStage's constructor, and the label then reads a snapshot of
	 * the room; later changes to the singleton do not update it.
	 */
	final RoomOBJ.Room room = DataSingleton.inst().roomOBJ.room;
	final Label lblRoom;

	public GameStage(MainScreen mainScreen, MainScreen.StateGame state) {
		super(mainScreen);
		// For example, state GAPLE in room 5 with 2 of 4 players gives three lines: GAPLE, the
		// ROOM word followed by 5, and 2/4.
		lblRoom = new Label(state + "\n" + Language.General.ROOM.getStr() + " " + room.id + "\n"
				+ room.curr_num_of_player + "/" + room.max_player, ResourceManager.shared().lblStyleTahoma24);
		lblRoom.setBounds(0, 400, 540, 200);
		lblRoom.setAlignment(Align.center);
		addActor(lblRoom);

		MyButton btnBack = new MyButton(ResourceManager.shared().back_ingame) {
			@Override
			public void precessClicked() {
				leaveRoom();
			}
		};
		// This places the button 15 units from the right edge with its top flush with the top of
		// the 960-unit world.
		btnBack.setPosition(540 - btnBack.getWidth() - 15, 960 - btnBack.getHeight());
		addActor(btnBack);
	}

	@Override
	protected TextureRegion setBackground() {
		return ResourceManager.shared().bgGeneral;
	}

	@Override
	public void onSetStageCallBack() {
		// The reconnect flag that LoginStage set is cleared once a room is on screen; the
		// reconnect test asserts it is false here.
		getMainGame().isReconnected = false;
	}

	void leaveRoom() {
		ClientSender.getInst().requestLeaveRoom(room.id);
		setStage(MainScreen.StateGame.MENU);
	}

	@Override
	public boolean keyDown(int keycode) {
		// Escape on the desktop reaches this point as BACK through MainScreen's multiplexer.
		// Returning true stops the key from going on to other processors.
		if (keycode == Input.Keys.BACK) {
			leaveRoom();
			return true;
		}
		return super.keyDown(keycode);
	}
}

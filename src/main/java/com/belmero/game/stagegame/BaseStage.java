/*
 * Base for every content stage that MainScreen shows. Each stage works in a 540 by 960 world
 * stretched to the window, with a full-size background image as its first, bottom-most actor.
 * Subclasses supply the background region and an onSetStageCallBack, which MainScreen calls once
 * the stage receives input. The helper methods pass screen switches and toasts on to MainScreen,
 * and JSON conversion on to the Gson calls in Utils. The nested icon classes make up game lists; a
 * slot room's icon joins its room by id.
 */
package com.belmero.game.stagegame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.belmero.game.MainGame;
import com.belmero.game.actor.MyButton;
import com.belmero.game.controller.ResourceManager;
import com.belmero.game.edit.Image;
import com.belmero.game.edit.Label;
import com.belmero.game.info.BaseInfo;
import com.belmero.game.netutils.socket.ClientSender;
import com.belmero.game.screens.MainScreen;
import com.belmero.game.utils.Utils;

import java.util.List;

import org.json.JSONObject;

/** A screen's content in the 540 by 960 portrait layout, over the region setBackground gives. */
public abstract class BaseStage extends Stage {
	public MainScreen screen;

	public BaseStage(MainScreen screen) {
		super(new StretchViewport(540, 960));
		this.screen = screen;
		// MainScreen resizes viewports only when the window changes, so a stage built later sizes
		// itself here to the current window and centres its camera.
		getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
		// setBackground is called from this constructor, before the subclass's own field
		// initializers and constructor body run, so an override must not read subclass fields.
		Image background = new Image(setBackground());
		background.setSize(540, 960);
		addActor(background);
	}

	protected abstract TextureRegion setBackground();

	public abstract void onSetStageCallBack();

	public MainGame getMainGame() {
		return screen.game;
	}

	/**
	 * Switches screens but keeps any open dialogs.
	 */
	public void setStage(MainScreen.StateGame state) {
		setStage(state, false);
	}

	public void setStage(MainScreen.StateGame state, boolean clearDialogs) {
		screen.setStage(state, clearDialogs);
	}

	public void showToast(String text) {
		screen.toast.showToast(text);
	}

	public <T> T convertToObject(String json, Class<T> type) {
		return Utils.convertToObject(json, type);
	}

	public <T> T convertToObject(JSONObject json, Class<T> type) {
		// The JSONObject is serialized back to text first, because Utils converts only from
		// strings.
		return Utils.convertToObject(json.toString(), type);
	}

	public <T> List<T> convertToListObject(String json, Class<T> type) {
		return Utils.convertToListObject(json, type);
	}

	/**
	 * Gson fills fields by name, so these must match the JSON keys roomId and jackpot.
	 */
	public static class JackPot {
		public int roomId;
		public long jackpot;
	}

	/** A game's icon, the region "game" or "slot" followed by its id. */
	public static abstract class IconGame extends MyButton {
		public IconGame(int id, boolean isSlot) {
			// The id is appended to the prefix to name the button's region; for example, slot room
			// 793 uses "slot793" and game 7 uses "game7".
			super((isSlot ? "slot" : "game") + id);
		}

		public abstract void click();

		@Override
		public void precessClicked() {
			// The MyButton click hook forwards to click, so subclasses implement only click.
			click();
		}
	}

	/** A slot room's icon with its funds and jackpot; a click joins that room. */
	public static class IconSlotGame extends IconGame {
		public final int roomId;
		public final Label lblContent = new Label("", ResourceManager.shared().lblStyleTahoma22);
		public final Label lblJackPot = new Label("", ResourceManager.shared().lblStyleTahoma24);

		public IconSlotGame(int roomId) {
			super(roomId, true);
			this.roomId = roomId;
			// Both labels span the icon's width and are centred. They are untouchable, so a touch
			// on the text still reaches the button.
			for (Label label : new Label[] { lblContent, lblJackPot }) {
				label.setWidth(getWidth());
				label.setAlignment(Align.center);
				label.setTouchable(Touchable.disabled);
				addActor(label);
			}
			// The content label sits 10 units above the icon's bottom edge, and the jackpot label
			// sits 50 units below its top edge.
			lblContent.setY(10);
			lblJackPot.setY(getHeight() - 50);
		}

		public void setContent(String content) {
			lblContent.setText(content);
		}

		public void setJackPot(long jackpot) {
			// The jackpot is shown with dot thousands separators, as the tests expect; for
			// example, 25000000 becomes "25.000.000".
			lblJackPot.setText(BaseInfo.formatMoney(jackpot));
		}

		@Override
		public void click() {
			// This only sends the join request; the stage does not change until the server's reply
			// is handled.
			ClientSender.getInst().requestJoinRoomById(roomId);
		}
	}
}

/*
 * Runs the lobby menu screen. The constructor asks the server for user info, the game list, system
 * messages and the message count, then builds the center, bottom and top widget groups. Server
 * replies arrive through the on... callbacks, and each one sends the next request: unsubscribing
 * the old game leads to subscribing the new one, then joining its lobby, then a bet-table list, a
 * slot room list or a direct room join. A successful room join switches to the matching game
 * stage. Picking a game hides the center group and shows a per-game table group, and the back key
 * or back button reverses that.
 */
package com.belmero.game.stagegame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.belmero.game.MainGame;
import com.belmero.game.actor.MyButton;
import com.belmero.game.actor.TextNoti;
import com.belmero.game.common.Global;
import com.belmero.game.common.Language;
import com.belmero.game.controller.ResourceManager;
import com.belmero.game.dialog.BaseDialog;
import com.belmero.game.dialog.dialogs.DailyLoginDialog;
import com.belmero.game.dialog.dialogs.GroupSetting;
import com.belmero.game.dialog.dialogs.MenuTop;
import com.belmero.game.dialog.dialogs.MessageDialog;
import com.belmero.game.dialog.dialogs.NotifyDialog;
import com.belmero.game.dialog.dialogs.RateDialog;
import com.belmero.game.dialog.dialogs.SettingDialog;
import com.belmero.game.dialog.dialogs.Shop;
import com.belmero.game.dialog.dialogs.WaitingDialog;
import com.belmero.game.edit.Actions;
import com.belmero.game.edit.ClickListener;
import com.belmero.game.edit.Group;
import com.belmero.game.edit.Image;
import com.belmero.game.edit.InputEvent;
import com.belmero.game.edit.Label;
import com.belmero.game.edit.ScrollPane;
import com.belmero.game.edit.Table;
import com.belmero.game.info.BaseInfo;
import com.belmero.game.info.SoundManager;
import com.belmero.game.models.GameOBJ;
import com.belmero.game.models.RoomOBJ;
import com.belmero.game.models.RoomSlotOBJ;
import com.belmero.game.models.SystemMessageOBJ;
import com.belmero.game.models.TableOBJ;
import com.belmero.game.models.TablePlayOBJ;
import com.belmero.game.models.UserMessCountOBJ;
import com.belmero.game.models.UserOBJ;
import com.belmero.game.models.cell.ButtonMove;
import com.belmero.game.netutils.socket.ClientSender;
import com.belmero.game.netutils.socket.message.YokerNotifyMessage;
import com.belmero.game.netutils.socket.message.YokerResponseMessage;
import com.belmero.game.screens.MainScreen;
import com.belmero.game.utils.DataSingleton;
import com.belmero.game.utils.Debug;
import com.belmero.game.utils.SharedPref;
import com.belmero.game.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class MenuStage extends BaseStage {

	/**
	 * Tells onGetSystemMessage which request a reply belongs to: 1 for the first system-message
	 * request, 3 for the headline request that follows it. It is static, so all instances share
	 * one value.
	 */
	public static int currentSystemMessage = 1;
	/**
	 * Static, and assigned only in createTopGroup, so updateUIUser and setUserMoney need a stage
	 * whose top group has already been built.
	 */
	public static MenuTop menuTop;
	/**
	 * Exact names that gameHaveSoloMode matches against.
	 */
	String[] GAME_SOLO = { "TLMNDL", "PHOM", "SAM" };
	private TextNoti textSlide;
    private Image bgTextSlide;
    /**
     * Half the width of the headline background, computed in createTopGroup.
     */
    float bgSlideTextWidth = 0f;
	public ButtonMove btnChat;
	GroupSetting setting;
	public MyButton btnMail;
	public MyButton btnEvent;
	ScrollPane scrollTopUser;

	Table tableOfTable;

	boolean currentTabChip = false;

	/**
	 * Category of the last name given to getGameType, which also overwrites this field. DEFAULT is
	 * only the starting value, so the first comparison always differs.
	 */
	GameType currentGameType = GameType.DEFAULT;
	private com.badlogic.gdx.utils.StringBuilder headlineText;
	/**
	 * Fallback headlines. Both createTopGroup and setHeadlineText pick one with nextInt(3), which
	 * gives 0 to 2 and matches these three entries.
	 */
	private String[] headStr = new String[] {
			Language.General.HEADLINE_DEFAULT.getStr(),
			Language.General.HEADLINE_DEFAULT1.getStr(),
			Language.General.HEADLINE_DEFAULT2.getStr() };

	UserOBJ.UserData userData;

	Group listTableGroup;
	public MenuStage menuStage;
	Image imgName;
	Label lblName;
	Table listGameTable;
	Table tableList;
	TextureRegion table1, table2;
	ScrollPane listGameScrollPane;
	/**
	 * handleListGame adds every game whose name contains "SOLO". Nothing here clears the list, so
	 * each onSubListGame reply appends again.
	 */
	List<GameOBJ> listSoloGame = new ArrayList<>();
	Group centerGroup;
	MyButton tab1, tab2;
	/**
	 * Ids of the game icons built in createUIListGame. Only these entries get icons.
	 */
	private int[] gameID = { 31, 32 };
	/**
	 * Set by the big play-now button. onJoinLobby reads it to send a quick join with bet 0 and
	 * room type 1, then clears it.
	 */
	private boolean isPlayNow = false;
	/**
	 * Created in createTopGroup. setHeadlineText depends on it when the headline text is empty.
	 */
	private Random random;
	List<RoomSlotOBJ> listRoomSlotOBJ;

	MyButton gameTarget, playNow;

	/**
	 * Room type passed to requestJoinRoom by the table-list play button and by each BetTable. It
	 * starts at 0, and onJoinLobby sets it to 1 on the bet-table path.
	 */
	private int roomType;

	/**
	 * getGameType maps "SLOT" to SLOT, XOCDIA, BAUCUA and MINIDICE to CASINO, and any other name
	 * to NORMAL.
	 */
	enum GameType {
		CASINO, SLOT, NORMAL, DEFAULT
	}

	/**
	 * Network requests go out before the groups are built. Their reply handlers, such as
	 * onSubListGame and onGetUserInfo, use centerGroup and menuTop, and both exist once this
	 * constructor ends.
	 */
	public MenuStage(final MainScreen mainScreen) {
		super(mainScreen);
		ClientSender.getInst().requestGetUserInfo(
				DataSingleton.inst().getUserData().id);
		ClientSender.getInst().requestGetSubListGame(-1);
		getNotifyMessage(false);
		ClientSender.getInst().requestMessageCount();
		createCenterGroup();
		createBottomGroup();
		createTopGroup();
		menuStage = this;

		Utils.logFinishedLoginEvent(getMainGame());
		Utils.logOpenDashboardEvent(getMainGame());
		// BetTable reads these two regions. BetTables are only created in onSubLobby, which runs
		// after construction.
		table1 = ResourceManager.shared().getTextureRegion("tableevent1");
		table2 = ResourceManager.shared().getTextureRegion("tableevent2");
	}

	@Override
	protected TextureRegion setBackground() {
		return ResourceManager.shared().bgGeneral;
	}

	@Override
	public void onSetStageCallBack() {
	}

	void cashoutUIController() {
		if (!Global.IS_UNDER_REVIEW) {
			if (Global.isVietNamese()) {
				return;
			}
		}
	}

	/**
	 * Records the request kind before sending it, so the reply can be routed: false sends type 1,
	 * true sends the headline request, type 3.
	 */
	void getNotifyMessage(boolean headline) {
		if (!headline) {
			currentSystemMessage = 1;
			ClientSender.getInst().requestSystemMessage(1);
		} else {
			currentSystemMessage = 3;// headline
			ClientSender.getInst().requestSystemMessage(3);
		}
	}

	public void onUserMessageCount(YokerResponseMessage response) {
		if (response.getResultCode() == 0) {
			JSONObject data = response.getPayloadObject();
			UserMessCountOBJ userMessCountOBJ = convertToObject(
					data.toString(), UserMessCountOBJ.class);
			if (userMessCountOBJ != null) {
				int countMsg = userMessCountOBJ.countMsg;
			}
		}
	}

	public void requestTopUserDone(YokerResponseMessage resp) {
	}

	/**
	 * Works in two steps. A type-1 reply marks the notice as shown once, unless the NOTIFY_AGAIN
	 * preference is set, and then asks for the headline. A type-3 reply joins each message's
	 * contentData into a single headline string.
	 */
	public void onGetSystemMessage(YokerResponseMessage msg) {
		if (msg.getResultCode() == 0) {
			if (currentSystemMessage == 1) {
				Debug.log("ADMIN_MESSAGE: " + msg);
				if (!SharedPref.getInst().getBoolean(
						SharedPref.Key.NOTIFY_AGAIN)
						&& !notifyDisplayed) {
					notifyDisplayed = true;
				}

				// Switches currentSystemMessage to 3 before the next reply arrives, so that reply
				// goes to the headline branch.
				getNotifyMessage(true);

			}
			else if (currentSystemMessage == 3) {// head line text
				try {
					headlineText = new com.badlogic.gdx.utils.StringBuilder(
							"");
					JSONObject jsData = msg.getPayloadObject();
					List<SystemMessageOBJ> listSM = new ArrayList<>();
					// If the payload has no "messages" array, optJSONArray returns null. The loop
					// then throws, and the catch leaves the current headline unchanged.
					JSONArray js_listMess = jsData.optJSONArray("messages");
					for (int i = 0; i < js_listMess.length(); i++) {
						JSONObject js_mess = js_listMess.getJSONObject(i);
						SystemMessageOBJ sm = convertToObject(
								js_mess.toString(), SystemMessageOBJ.class);
						headlineText.append(sm.contentData);
						listSM.add(sm);
					}
					// If there are no messages, the string is empty and setHeadlineText falls back
					// to a random default.
					setHeadlineText(headlineText.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Empty or null input is replaced by headStr[0..2]. A non-empty string is shown as given.
	 * Nothing is shown until createTopGroup has made textSlide.
	 */
	void setHeadlineText(String string) {
		if (string == null || string.length() <= 0) {
			int index = random.nextInt(3);
			string = headStr[index];
		}
		if (textSlide != null) {
			textSlide.setText(string);
		}
	}

	public static void updateUIUser() {
		menuTop.UpdateUI();
	}

	/**
	 * Stores the reply and pushes the gold amount to the top bar. setUserMoney displays only its
	 * first argument.
	 */
	public void onGetUserInfo(UserOBJ.UserData userData) {
		this.userData = userData;
		setUserMoney(this.userData.gold, this.userData.koin);
	}

	/**
	 * Replaces listGame, removes the SOLO variants through handleListGame, and builds the game
	 * grid from what remains. Each successful reply runs createUIListGame again, which adds new
	 * actors to centerGroup.
	 */
	public void onSubListGame(YokerResponseMessage response) {
		if (response.getResultCode() == 0) {
			listGame = new ArrayList<>();
			try {
				JSONObject data = response.getPayloadObject();
				// A missing "lobbies" key makes optJSONArray return null. The resulting exception
				// is caught, and listGame stays an empty list.
				JSONArray listGameData = data.optJSONArray("lobbies");
				listGame = convertToListObject(listGameData.toString(),
						GameOBJ.class);

				createUIListGame(handleListGame(listGame));
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}

	/**
	 * Second step of the join chain. After a successful subscribe, it joins the lobby of the
	 * current game, or the saved lobby when reconnecting.
	 */
	public void onSubGame(YokerResponseMessage response) {
		if (response.getResultCode() == 0) {
			if (screen.game.isReconnected) {
				ClientSender.getInst().requestJoinLobby(
						screen.game.user_reconnect.currLobby.id);
				return;
			}
			ClientSender.getInst().requestJoinLobby(
					DataSingleton.inst().getCurrentGame().id);

		}
	}

	/**
	 * Reply to unsubscribing the previous game. The click handlers have already stored the new
	 * game as current by the time this arrives, so this call subscribes the newly chosen game.
	 */
	public void onUnSubGame(YokerResponseMessage response) {
		if (response.getResultCode() == 0) {
			ClientSender.getInst().requestSubGame(
					DataSingleton.inst().getCurrentGame().gameId);
		}
	}

	/**
	 * Picks the next step after a lobby join. Reconnecting rejoins the saved room. Play-now joins
	 * with bet 0. Id 18 asks for slot room funds. Ids 19, 20 and 29 join with bet 1000. Any other
	 * id requests the bet-table list with roomType 1. A failure shows a toast ending in the code,
	 * such as "(7)".
	 */
	public void onJoinLobby(YokerResponseMessage response) {
		if (response.getResultCode() == 0) {
			if (screen.game.isReconnected) {
				ClientSender.getInst().requestJoinRoomById(
						screen.game.user_reconnect.roomId);
				return;
			}
			if (isPlayNow) {
				ClientSender.getInst().requestJoinRoom(0L, 1);
				isPlayNow = false;
			} else {
				if (DataSingleton.inst().getCurrentGame().id == 18) {
					ClientSender.getInst().requestGetRoomSlotGame(
							DataSingleton.inst().getCurrentGame().id);
				} else if (DataSingleton.inst().getCurrentGame().id == 19
						|| DataSingleton.inst().getCurrentGame().id == 20 
						|| DataSingleton.inst().getCurrentGame().id == 29) {
					ClientSender.getInst().requestJoinRoom(1000L, 1);
				} else {
					roomType = 1;
					ClientSender.getInst().requestListBetTable(
							DataSingleton.inst().getCurrentGame().id);
					tabController(listTab, 0);
				}
			}
		} else {
			MainGame.mainGame.mainScreen.currenStage.showToast(Language.General.UNKNOW_ERR.getStr()+"("+response.getResultCode()+")");
		}
	}

	/**
	 * Room i from the reply fills listSlotGame.get(i), so the rooms must arrive in the same order
	 * as the icons built in createUIListTable. If listSlotGame is null or shorter than the array,
	 * the loop throws and the catch prints the error. Entries added before that point stay in the
	 * list.
	 */
	public void onGetRoomSlotGame(YokerResponseMessage resp) {
		if (resp.getResultCode() == 0) {
			listRoomSlotOBJ = new ArrayList<RoomSlotOBJ>();
			try {
				RoomSlotOBJ roomSlotOBJ;
				JSONArray jsonArray = resp.getPayloadObject().optJSONArray(
						"rooms");
				for (int i = 0; i < jsonArray.length(); i++) {
					roomSlotOBJ = convertToObject(
							jsonArray.getJSONObject(i).toString(),
							RoomSlotOBJ.class);
					listRoomSlotOBJ.add(roomSlotOBJ);
					listSlotGame.get(i).setContent(
							Utils.coinToString(roomSlotOBJ.funds));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Stores the room globally first, so leaving it on the over-capacity path can read its id.
	 * Code 15 gets its own money toast, and every other failure gets a generic toast with the
	 * code.
	 */
	public void onJoinRoom(YokerResponseMessage msg) {
		if (msg.getResultCode() == 0) {
			RoomOBJ roomOBJ = convertToObject(msg.getPayloadObject().toString(),
					RoomOBJ.class);
			DataSingleton.inst().roomOBJ = roomOBJ;
			// Only a count strictly above the maximum is refused. For example, 5 of 4 leaves the
			// room, while 4 of 4 enters.
			if (roomOBJ.room.curr_num_of_player > roomOBJ.room.max_player) {
				ClientSender.getInst().requestLeaveRoom(
						DataSingleton.inst().roomOBJ.room.id);
				NotifyDialog.getInstance(getMainGame()).onShowDialog(
						1,
						Language.General.MAX_USER_ERR.getStr(),
						new NotifyDialog.Notify1ButtonListener() {

							@Override
							public void onButtonOne(BaseDialog dialog) {
							}
						});

			} else {
				SoundManager.shared().play_vaoban();

				// Solo and normal variants share one stage. Any type not listed keeps the menu
				// stage showing.
				switch (DataSingleton.inst().getGameType()) {

				case PHOM_SOLO:
				case PHOM:
					setStage(MainScreen.StateGame.PHOM, true);
					break;

				case TLMNDL_SOLO:
				case TLMNDL:
					setStage(MainScreen.StateGame.TLMN, true);
					break;

				case MINIDICE:
					setStage(MainScreen.StateGame.MINIDICE,true);
					break;

				case SAM:
				case SAM_SOLO:
					setStage(MainScreen.StateGame.SAM, true);
					break;
				
				case LIENG:
					setStage(MainScreen.StateGame.LIENG, true);
					break;

				case MAUBINH:
					setStage(MainScreen.StateGame.MAUBINH, true);
					break;
					
				case XOCDIA:
					setStage(MainScreen.StateGame.XOCDIA, true);
					break;
					
					
				case BAUCUA:
					setStage(MainScreen.StateGame.BAUCUA, true);
					break;
					
					
				case SLOT:
					setStage(MainScreen.StateGame.SLOT, true);
					break;
					
				case REMI:
					setStage(MainScreen.StateGame.REMI, true);
					break;
				case GAPLE:
					setStage(MainScreen.StateGame.GAPLE, true);
					break;
					
				case KAMAR_BET:
					setStage(MainScreen.StateGame.KAMAR_BET, true);
					break;
					
				case KAMAR_KATUR:
					setStage(MainScreen.StateGame.KAMAR_KATUR, true);
					break;

				default:
					break;
				}

			}
		} else if (msg.getResultCode() == 15) {
			showToast(Language.General.NOT_ANOUGHT_MONEY.getStr());
		}else{
			showToast(Language.General.UNKNOW_ERR.getStr()+"("+msg.getResultCode()+")");
		}
	}

	/**
	 * Maps room ids 793, 794 and 795 to slot icons 0, 1 and 2. That is the order createUIListTable
	 * adds them in. Other ids are ignored.
	 */
	public void onRoomStateChanged(YokerNotifyMessage msg) {
		if (listSlotGame == null || listSlotGame.size() <= 0) {
			return;
		}
		JackPot jackPot = convertToObject(msg.getPayloadObject(),
				JackPot.class);
		switch (jackPot.roomId) {
		case 793:
			listSlotGame.get(0).setJackPot(jackPot.jackpot);
			break;
		case 794:
			listSlotGame.get(1).setJackPot(jackPot.jackpot);
			break;
		case 795:
			listSlotGame.get(2).setJackPot(jackPot.jackpot);
			break;

		default:
			break;
		}
	}

	/**
	 * The back key behaves like btnBackClick, and the key is still passed on to the parent class
	 * afterwards.
	 */
	@Override
	public boolean keyDown(final int keycode) {
		if (keycode == Input.Keys.BACK) {
			if (listTableGroup != null && listTableGroup.isVisible()
					&& centerGroup != null && !centerGroup.isVisible()) {
				centerGroup.setVisible(true);
				listTableGroup.setVisible(false);
				ClientSender.getInst().requestUnSubLobby(
						DataSingleton.inst().getCurrentGame().gameId);
				// Replays the slide-in: gameTarget starts at x -150 and the grid pane at x 555.
				// Both move to their resting positions over 0.2 seconds with a bounce.
				gameTarget.setPosition(-150, posY_gametarget);
				gameTarget.addAction(Actions.moveTo(posX_gametarget,
						posY_gametarget, 0.2f, Interpolation.bounceOut));
				listGameScrollPane.setPosition(555, posY_listGame);
				listGameScrollPane.addAction(Actions.moveTo(posX_listGame,
						posY_listGame, 0.2f, Interpolation.bounceOut));
			} else {
				onLogoutHandler();
			}
		}
		return super.keyDown(keycode);
	}

	/**
	 * When getRate() is true, it asks for confirmation. The second button logs the close event,
	 * clears the dialog stage and returns to login. Otherwise it shows the rate dialog instead of
	 * logging out.
	 */
	void onLogoutHandler() {
		if (SharedPref.getInst().getRate()) {
			NotifyDialog
					.getInstance(getMainGame())
					.onShowDialog(
							2,
							Language.General.LOGOUT_QUESTION.getStr(),
							new String[] { Language.General.CANCEL.getStr(),
									Language.General.ACCEPT.getStr() },
							new NotifyDialog.Notify2ButtonListener() {
								@Override
								public void onButtonTwo(BaseDialog dialog) {
									Utils.logCloseDashboardEvent(getMainGame());
									getMainGame().mainScreen.stageDialog
											.clear();

									setStage(MainScreen.StateGame.LOGIN);
								}

								@Override
								public void onButtonOne(BaseDialog dialog) {
								}
							});
		} else {
			RateDialog.getIS(MainGame.mainGame).show(true);
		}
	}

	/**
	 * listGameTable is created here so createUIListGame can fill it later.
	 */
	private void createCenterGroup() {
		centerGroup = new Group();

		listGameTable = new Table();
		addActor(centerGroup);
	}

	/**
	 * Both playNow and gameTarget are tied to the game with id 30 in listGame. If that id is
	 * missing, gapleOBJ is null and their clicks dereference null.
	 */
	void createUIListGame(final List<GameOBJ> listGame) {

		Image logo = new Image("logo");
		centerGroup.addActor(logo);
		// The logo is scaled to 0.67, then centered on x 300 (270 + 30) with its top 145 below
		// 960. For example, a 300-wide logo becomes 201 wide, giving x = 270 - 100.5 + 30 = 199.5.
		logo.setSize(logo.getWidth() * 0.67f, logo.getHeight() * 0.67f);
		logo.setPosition(270 - logo.getWidth() / 2f + 30, 960 - logo.getHeight()
				- 145f);

		// tạo game nhanh nhất
		final GameOBJ gapleOBJ = getGameOBJ(30, listGame);
		// If another game is current, it unsubscribes that game, and onUnSubGame then subscribes
		// game 30 because it is stored as current here. Otherwise it subscribes 30 directly.
		// isPlayNow makes onJoinLobby do a quick join.
		playNow = new MyButton("playNow") {
			@Override
			public void precessClicked() {
				DataSingleton.inst().setGameType(gapleOBJ.name);// game code

				if (DataSingleton.inst().getCurrentGame() != null && DataSingleton.inst().getCurrentGame().gameId !=30  ) {
					ClientSender.getInst().requestUnSubGame(DataSingleton.inst().getCurrentGame().gameId);
				} else {
				ClientSender.getInst().requestSubGame(30);
				}
				DataSingleton.inst().setCurrentGame(gapleOBJ); // GameOBJ
				isPlayNow = true;
			}
		};
		centerGroup.addActor(playNow);
		playNow.setPosition(logo.getX(Align.center) - playNow.getWidth() / 2f,
				logo.getY() - playNow.getHeight() / 2f - 50);
		// Pulses forever, growing to 1.1 and back to 1 in half a second each, so one full cycle
		// takes one second.
		playNow.addAction(Actions.forever(Actions.sequence(
						Actions.scaleTo(1.1f, 1.1f, 0.5f),
						Actions.scaleTo(1f, 1f, 0.5f))));

		gameTarget = new MyButton("gameTarget") {
			@Override
			public void precessClicked() {
				// The left operand is read before getGameType overwrites currentGameType, so this
				// compares the old category with the new one. A change throws away the old table
				// group so it gets rebuilt.
				if (currentGameType != getGameType(gapleOBJ.name)
						&& listTableGroup != null) {
					listTableGroup.clear();
					listTableGroup = null;
				}
				DataSingleton.inst().setGameType(gapleOBJ.name);
				centerGroup.setVisible(false);
				if (listTableGroup == null) {
					// tạo list table
					createUIListTable(new ArrayList<TableOBJ.TableAvailable>(),
							true, gapleOBJ.name, gapleOBJ.desc, gapleOBJ.id);
				} else {
					if (lblName != null) {
						lblName.setText(gapleOBJ.desc + "");
					}
					listTableGroup.setVisible(true);
				}
				if (DataSingleton.inst().getCurrentGame() != null && DataSingleton.inst().getCurrentGame().gameId !=30  ) {
					ClientSender.getInst().requestUnSubGame(DataSingleton.inst().getCurrentGame().gameId);
				} else	{
				ClientSender.getInst().requestSubGame(30);
				}
				DataSingleton.inst().setCurrentGame(gapleOBJ);
			}
		};
		centerGroup.addActor(gameTarget);
		gameTarget.setPosition(-150, posY_gametarget);

		gameTarget.addAction(Actions
					.moveTo(posX_gametarget, posY_gametarget, 0.2f, Interpolation.bounceOut));

		
		// Only the first gameID.length entries get icons, and the remaining slots stay null.
		IconGame[] listIconGame = new IconGame[6];
		for (int i = 0; i < gameID.length; i++) {
			final int finalIdx = i;
			// finalIdx holds a fixed copy of i for the anonymous class to read.
			listIconGame[i] = new IconGame(gameID[i], false) {
				@Override
				public void click() {
					int idOBJ = gameID[finalIdx];
					// Ids 20 and 29 show a toast and return before any request is sent. With
					// gameID set to {31, 32}, neither id matches.
					if (idOBJ == 20 || idOBJ == 29) {
						screen.toast.showToast("Segera akan datang !");
						return;
					}
					GameOBJ obj = getGameOBJ(idOBJ, listGame);
					if (currentGameType != getGameType(obj.name)
							&& listTableGroup != null) {
						listTableGroup.clear();
						listTableGroup = null;
					}
					DataSingleton.inst().setGameType(obj.name);
					// Ids 19, 20 and 29 skip the table list but are still subscribed. onJoinLobby
					// then joins them directly with bet 1000.
					if (obj.id == 19 || obj.id == 20 || obj.id == 29 ) {
						
					} else {
						centerGroup.setVisible(false);
						if (listTableGroup == null) {
							// tạo list table
							createUIListTable(
									new ArrayList<TableOBJ.TableAvailable>(),
									true, obj.name, obj.desc, obj.id);
						} else {
							if (lblName != null) {
								lblName.setText(obj.desc + "");
							}
							listTableGroup.setVisible(true);
						}
					}
					if (DataSingleton.inst().getCurrentGame() != null && DataSingleton.inst().getCurrentGame().gameId !=idOBJ  ) {
						ClientSender.getInst().requestUnSubGame(DataSingleton.inst().getCurrentGame().gameId);
					} else	{
					ClientSender.getInst().requestSubGame(idOBJ);
					}
					DataSingleton.inst().setCurrentGame(obj);
					 
				}
			};
		}

		// Starts a new row after every three icons, so six entries give two rows.
		int column = 0;
		for (int i = 0; i < listIconGame.length; i++) {
			listGameTable.add(listIconGame[i]);
			column++;
			if (column == 3) {
				column = 0;
				listGameTable.row();
			}
		}

		listGameScrollPane = new ScrollPane(listGameTable);
		centerGroup.addActor(listGameScrollPane);
		listGameScrollPane.setScrollingDisabled(false, true);
		listGameScrollPane.setSize(380, 350);
		// Starts at x 545 and slides to posX_listGame.
		listGameScrollPane.setPosition(545, posY_listGame);
			listGameScrollPane
					.addAction(Actions.moveTo(posX_listGame, posY_listGame, 0.2f, Interpolation.bounceOut));

	}

	/**
	 * The current game is set before the check, so the check looks at obj itself. If obj.gameId is
	 * 30, it subscribes 30. Otherwise it unsubscribes obj.gameId, and onUnSubGame then subscribes
	 * the same id again.
	 */
	public void subGame(GameOBJ obj) {
		if (currentGameType != getGameType(obj.name) && listTableGroup != null) {
			listTableGroup.clear();
			listTableGroup = null;
		}
		DataSingleton.inst().setGameType(obj.name);
		centerGroup.setVisible(false);
		if (listTableGroup == null) {
			// tạo list table
			createUIListTable(new ArrayList<TableOBJ.TableAvailable>(),
					true, obj.name, obj.desc, obj.id);
		} else {
			listTableGroup.setVisible(true);
		}
		DataSingleton.inst().setCurrentGame(obj);
		if (DataSingleton.inst().getCurrentGame() != null && DataSingleton.inst().getCurrentGame().gameId !=30  ) {
			ClientSender.getInst().requestUnSubGame(DataSingleton.inst().getCurrentGame().gameId);
		} else {
		ClientSender.getInst().requestSubGame(30);
		}
		 
	}

	/**
	 * Linear search that returns the first game with a matching id, or null if none matches.
	 */
	private GameOBJ getGameOBJ(int idOBJ, List<GameOBJ> listGame) {
		for (int i = 0; i < listGame.size(); ++i)
			if (listGame.get(i).id == idOBJ) {
				return listGame.get(i);
			}
		return null;
	}

	/**
	 * The build runs later through postRunnable, so listTableGroup, lblName and tableList change
	 * only when the runnable runs.
	 */
	void createUIListTable(List<TableOBJ.TableAvailable> listTable, boolean isShow,
			final String gameName, final String desc, int gameId) {
		Gdx.app.postRunnable(new Runnable() {

			@Override
			public void run() {
				listTableGroup = new Group();
				tableOfTable = new Table();
				Debug.log("============== name : " + desc);
				// casino games get no table list
				if (!gameName.equals("XOCDIA") && !gameName.equals("BAUCUA")
						&& !gameName.equals("MINIDICE")) {
					Group group = new Group();
					imgName = new Image("labelGameName");
					group.addActor(imgName);
					// 270 is the horizontal center of the 540-wide layout this stage positions
					// against.
					imgName.setPosition(270 - imgName.getWidth() / 2f, 730);
					lblName = new Label(desc,
							ResourceManager.shared().lblStyleTahoma24);
					lblName.setWidth(imgName.getWidth());
					lblName.setAlignment(Align.center);
					lblName.setColor(Color.valueOf("f13323"));
					lblName.setPosition(imgName.getX(), imgName.getY() + 40);
					lblName.setFontScale(1.3f);
					group.addActor(lblName);

					Image lineTab = new Image("lineTab");
					group.addActor(lineTab);
					lineTab.setPosition(270 - lineTab.getWidth() / 2f, 690);

					// tab1 and tab2 are created once and then reused by every new list group. Each
					// rebuild resets them to the first tab, "Biasa".
					if (tab1 == null) {
						tab1 = new MyButton("tab1", "Biasa") {
							@Override
							public void precessClicked() {
								tab1.setDisabled(true, false);
								tab2.setDisabled(false);
								// Switches to type-0 tables and asks for the list again.
								// onSubLobby shows only tables whose type equals typeTable.
								typeTable = 0;
								WaitingDialog.getInstance(MenuStage.this.screen.game).onShow();
								ClientSender.getInst().requestListBetTable(
										DataSingleton.inst().getCurrentGame().id);
							}
						};
					}
					tab1.setImgDisable(new TextureRegionDrawable(
							ResourceManager.shared().getTextureRegion("tab1")));
					tab1.getImage().getColor().a = 0.3f;
					tab1.setPosition(lineTab.getX(),
							lineTab.getY(Align.center) - tab1.getHeight() / 2f);
					tab1.toFront();
					// A rebuild always starts on the first tab, so typeTable is reset to match it.
					tab1.setDisabled(true, false);
					typeTable = 0;

					if (tab2 == null) {
						tab2 = new MyButton("tab2", "Ahli") {
							@Override
							public void precessClicked() {
								tab1.setDisabled(false);
								tab2.setDisabled(true, false);
								typeTable = 1;
								WaitingDialog.getInstance(MenuStage.this.screen.game).onShow();
								ClientSender.getInst().requestListBetTable(
										DataSingleton.inst().getCurrentGame().id);
							}
						};
					}
					tab2.setImgDisable(new TextureRegionDrawable(
							ResourceManager.shared().getTextureRegion("tab2")));
					tab2.getImage().getColor().a = 0.3f;
					tab2.setPosition(tab1.getX(Align.right), tab1.getY());
					tab2.toFront();
					tab2.setDisabled(false);

					MyButton btnPlayNow = new MyButton("playNow") {
						@Override
						public void precessClicked() {
							// Quick join from the table list, with bet 0 and the roomType chosen
							// in onJoinLobby.
							ClientSender.getInst().requestJoinRoom(0L, roomType);
						}
					};
					btnPlayNow.setPosition(270 - btnPlayNow.getWidth() / 2f, 90);
					group.addActor(btnPlayNow);

					MyButton btnRefresh = new MyButton(ResourceManager.shared().atlasMain
							.findRegion("btn_update_list_table")) {
						@Override
						public void precessClicked() {
							ClientSender.getInst().requestListBetTable(
									DataSingleton.inst().getCurrentGame().id);
						}
					};
					btnRefresh.setPosition(80, btnPlayNow.getY());
					group.addActor(btnRefresh);

					// Each rebuild gives onSubLobby a fresh tableList inside a pane that scrolls
					// vertically.
					tableList = new Table();
					ScrollPane pane = new ScrollPane(tableList);
					pane.setScrollingDisabled(true, false);
					pane.setSize(380, 480);
					pane.setPosition(270 - pane.getWidth() / 2f + 10,
							480 - pane.getHeight() / 2f - 60);
					group.addActor(pane);
					// The tabs are added after the pane so they are drawn on top of it.
					group.addActor(tab1);
					group.addActor(tab2);
					listTableGroup.addActor(group);
					// Three icons for rooms 793 to 795, in ascending order. onRoomStateChanged and
					// onGetRoomSlotGame both depend on this order.
					if (gameName.equals("SLOT")) {
						listSlotGame = new ArrayList<>();
						for (int roomId = 793; roomId <= 795; roomId++) {
							IconSlotGame icon = new IconSlotGame(roomId);
							listSlotGame.add(icon);
							tableOfTable.add(icon).pad(5);
						}
						tableOfTable.pack();
						tableOfTable.setPosition(270 - tableOfTable.getWidth() / 2f, 250);
						group.addActor(tableOfTable);
					}
				}
				// Casino games get an empty group here, so only the center group is hidden for
				// them.
				addActor(listTableGroup);
			}
		});
	}

	/**
	 * On success, it parses the "rooms" array and empties tableList. A parse error is printed and
	 * leaves tableList unchanged.
	 */
	public void createListTable(YokerResponseMessage message) {
		if (message.getResultCode() == 0) {
			JSONObject data = message.getPayloadObject();
			try {
				List<TablePlayOBJ> list = Utils.convertToListObject(
						data.getJSONArray("rooms").toString(),
						TablePlayOBJ.class);
				if (tableList != null) {
					tableList.clear();
				}
				for (int i = 0; i < list.size(); i++) {
					int maxPlayer = list.get(i).max_player;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	void requestSubGame() {
	}

	void createTopGroup() {
		menuTop = new MenuTop();
		addActor(menuTop);
		menuTop.setPosition(0, 960 - menuTop.getHeight());

		bgTextSlide = new Image(ResourceManager.shared().bgHeaderLine);
		bgTextSlide.setTouchable(Touchable.disabled);
		bgTextSlide.setPosition(10, 960
				- bgTextSlide.getHeight() - 100);
		// Half the header background width, kept in bgSlideTextWidth.
		bgSlideTextWidth = bgTextSlide.getWidth() / 2;

		// The scrolling headline is 50 narrower than its background and starts 37 in from its left
		// edge.
		textSlide = new TextNoti(this, bgTextSlide.getWidth() - 50);
		textSlide.setTouchable(Touchable.disabled);
		// random is created here, before any headline reply can reach setHeadlineText.
		random = new Random();
		int index = random.nextInt(3);
		textSlide.setText(headStr[index]);
		textSlide.setPosition(bgTextSlide.getX() + 37,
				bgTextSlide.getY() - bgTextSlide.getHeight() / 2 - 15);

		addActor(bgTextSlide);
		addActor(textSlide);

		MyButton btnBack = new MyButton(ResourceManager.shared().back_ingame) {

			@Override
			public void precessClicked() {
				btnBackClick();
			}
		};
		btnBack.setSize(btnBack.getWidth() * 0.75f, btnBack.getHeight() * 0.75f);
		addActor(btnBack);

		MyButton btnSetting = new MyButton(
				ResourceManager.shared().iconSetting) {
			@Override
			public void precessClicked() {
				setting.show();

			}
		};
		btnSetting.setPosition(540 - btnSetting.getWidth() - 20,
				960 - btnSetting.getHeight() - 10);
		// Puts the back button in the top-right corner: x = 540 - width - 15, flush with the top
		// edge.
		btnBack.setPosition(540 - btnBack.getWidth() - 15, 960
				- btnBack.getHeight());
		// setting
		setting = new GroupSetting(this);
		addActor(setting);
		setting.hide();

	}

	/**
	 * Two-level back. When the table list is showing, it returns to the game grid, unsubscribes
	 * the lobby and replays the slide-in. Otherwise it starts the logout flow.
	 */
	public void btnBackClick() {
		if (listTableGroup != null && listTableGroup.isVisible()
				&& centerGroup != null && !centerGroup.isVisible()) {
			centerGroup.setVisible(true);
			listTableGroup.setVisible(false);
			ClientSender.getInst().requestUnSubLobby(
					DataSingleton.inst().getCurrentGame().gameId);

			gameTarget.setPosition(-150, posY_gametarget);
			gameTarget.addAction(Actions.moveTo(posX_gametarget, posY_gametarget, 0.2f, Interpolation.bounceOut));
			listGameScrollPane.setPosition(555, posY_listGame);
			listGameScrollPane.addAction(Actions.moveTo(posX_listGame, posY_listGame, 0.2f, Interpolation.bounceOut));

		} else {
			onLogoutHandler();
		}
	}

	/**
	 * The shop button sits centered at x 270. Chat goes 10 to its left and btnMail 10 left of
	 * chat. The event button goes 20 to its right and the VIP button 30 right of that. All share
	 * the bottom row.
	 */
	void createBottomGroup() {

		Image bgMenuBottom = new Image(
				ResourceManager.shared().atlasMain.findRegion("bg_menu_bottom"));
		bgMenuBottom.setPosition(270 - bgMenuBottom.getWidth() / 2f, 0);
		addActor(bgMenuBottom);

		
		MyButton btnShop = new MyButton("toko") {

			@Override
			public void precessClicked() {
				Shop.getInst(MainGame.mainGame).onShowSMS();

			}
		};
		addActor(btnShop);
		btnShop.setPosition(270 - btnShop.getWidth() / 2f, 0);
		
		MyButton btnChat = new MyButton("btnMail") {
			@Override
			public void precessClicked() {
				MessageDialog.getInstance(getMainGame()).onShow();
			}

		};
		addActor(btnChat);
		btnChat.setPosition(btnShop.getX() - btnChat.getWidth() - 10, 0);
		
		btnMail = new MyButton("btnsetting") {
			@Override
			public void precessClicked() {
				SettingDialog.getInstance(MainGame.mainGame).onShow();
			}
		};
		addActor(btnMail);
		// Gives this button a notification marker, just like btnEvent.
		btnMail.create_notifi();
		btnMail.setPosition(btnChat.getX() - 10 - btnMail.getWidth(),
				btnChat.getY());
		
		btnEvent = new MyButton("btnEvent") {
			@Override
			public void precessClicked() {
				// Asks for the zone reward with the fixed arguments 30 and 0.
				ClientSender.getInst().getZoneReward(30, 0);
			}

		};
		addActor(btnEvent);
		btnEvent.setPosition(btnShop.getX(Align.right) + 20, btnChat.getY());
		btnEvent.create_notifi();

		MyButton vipButton = new MyButton("btnvip") {
			@Override
			public void precessClicked() {
				DailyLoginDialog.getInstance(getMainGame()).showVIP();

			}
		};
		addActor(vipButton);
		vipButton.setPosition(btnEvent.getX(Align.right) + 30,
				btnChat.getY());
	}

	/**
	 * Only money reaches the top bar, and koin is not shown.
	 */
	void setUserMoney(long money, long koin) {

		menuTop.setGoldLabel(money);
		menuTop.UpdateUI();
	}

	void createSettingPopup() {
	}

	/**
	 * Sets currentTabChip to true only for index 1, even when the list is null. Every button gets
	 * btnGreen whatever the index.
	 */
	void tabController(List<MyButton> list, int index) {
		currentTabChip = index == 1;
		if (list == null) {
			return;
		}
		try {
			for (int i = 0; i < list.size(); i++) {
				if (i == index) {
					list.get(i).setImage(ResourceManager.shared().btnGreen);
				} else {
					list.get(i).setImage(ResourceManager.shared().btnGreen);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public List<GameOBJ> listGame;
	List<MyButton> listTab = new ArrayList<>();
	private int typeTable = 0; // 0: thuong, 1: ahli
	/**
	 * Set once in onGetSystemMessage so the notice is marked only on the first type-1 reply.
	 */
	boolean notifyDisplayed = false;
	/**
	 * Resting positions for the slide-in animations, shared by createUIListGame, keyDown and
	 * btnBackClick.
	 */
	private float posY_gametarget = 110;
	private float posX_gametarget = 20;
	private float posX_listGame = 163;
	private float posY_listGame = 58;

	// lays out the bet tables of the current type, two per row
	public void onSubLobby(YokerResponseMessage message) {
		// Conversion errors are dropped without a log. Errors inside the runnable are not covered
		// by this try, because that code runs later on the render thread.
		try {
			final TableOBJ tableOBJ = convertToObject(message.getPayloadObject(), TableOBJ.class);
			Gdx.app.postRunnable(new Runnable() {

				@Override
				public void run() {
					if (tableList != null) {
						tableList.clear();
					}

					if (tableList == null) {
						tableList = new Table();
					}
					BetTable betTable;
					// Two counters run over the shown tables. colorIndex cycles 1 to 4 to pick a
					// chip color. column wraps after two cells. For three matching tables A, B and
					// C: A and B share row 1 with colors 1 and 2, and C starts row 2 with color 3.
					// Skipped tables advance neither counter.
					int colorIndex = 1;
					int column = 1;
					for (int i = 0; i < tableOBJ.zoneBets.size(); i++) {
						TableOBJ.BetTableOBJ betTableOBJ = tableOBJ.zoneBets.get(i);
						if (betTableOBJ.type == typeTable) {
							betTable = new BetTable(betTableOBJ, colorIndex);
							tableList.add(betTable).padBottom(40);
							column++;
							if (column > 2) {
								tableList.row();
								column = 1;
							}
							colorIndex++;
							if (colorIndex > 4) {
								colorIndex = 1;
							}

						}
					}

				}

			});

		} catch (Exception e) {
		}
	}

	void setColorOfTableCell() {
	}

	/**
	 * One bet-table cell showing a colored chip with the bet, the user count, the balance range,
	 * and either a task-reward button or a plain table image. Tapping the cell joins a room at
	 * obj.bet.
	 */
	class BetTable extends Group {
		public BetTable(final TableOBJ.BetTableOBJ obj, int colorIndex) {

			Image imgCell = new Image(ResourceManager.shared().imgCellTable);
			addActor(imgCell);
			// The group is 20 wider than the cell, and the cell is offset by 10, leaving 10 on
			// each side. The centered origin makes the press scale grow from the middle.
			setSize(imgCell.getWidth() + 20, imgCell.getHeight());
			setOrigin(Align.center);

			imgCell.setPosition(10, 0);
			// colorIndex is 1-based, 1 to 4 from onSubLobby, so it is shifted by one here.
			Image bgChip = new Image(ResourceManager.shared().tbChip[colorIndex - 1]);
			addActor(bgChip);
			bgChip.setSize(bgChip.getWidth() * 0.8f, bgChip.getHeight() * 0.8f);
			// The group's own x and y are still 0 at this point, so getX and getY with
			// Align.center give the center in the group's own coordinates.
			bgChip.setPosition(getX(Align.center),
					getY(Align.center) + 7, Align.center);

			Label lblCellMoney = new Label(BaseInfo.formatMoney(obj.bet),
					ResourceManager.shared().lblStyleTime);
			lblCellMoney.setSize(bgChip.getWidth(), bgChip.getHeight());
			lblCellMoney.setAlignment(Align.center);
			addActor(lblCellMoney);
			lblCellMoney.setPosition(bgChip.getX(), bgChip.getY());

			Image imgHoa = new Image(ResourceManager.shared().imgHoa);
			addActor(imgHoa);
			imgHoa.setTouchable(Touchable.disabled);
			imgHoa.setPosition(
					bgChip.getX(Align.center) - imgHoa.getWidth() / 2f,
					bgChip.getY());

			Image imgUserLine = new Image(ResourceManager.shared().lineUser);
			addActor(imgUserLine);
			imgUserLine.setPosition(getWidth() / 2f - imgUserLine.getWidth()
					/ 2f, -imgUserLine.getHeight() + 3);

			bgChip.setTouchable(Touchable.disabled);
			lblCellMoney.setTouchable(Touchable.disabled);

			Label lblUser = new Label(obj.countUser + "",
					ResourceManager.shared().lblStyleTahoma22);
			lblUser.setSize(imgUserLine.getWidth(), imgUserLine.getHeight());
			lblUser.setAlignment(Align.center);
			addActor(lblUser);
			lblUser.setPosition(imgUserLine.getX(), imgUserLine.getY());

			Label lblRanger = new Label(
					BaseInfo.formatMoney(obj.minBalance) + " - "
							+ BaseInfo.formatMoney(obj.maxBalance),
					ResourceManager.shared().style_thongtin);
			addActor(lblRanger);
			lblRanger.setWidth(getWidth());
			lblRanger.setAlignment(Align.center);
			lblRanger.setPosition(0, getHeight() - 37);
			lblRanger.setTouchable(Touchable.disabled);
			lblRanger.setFontScale(0.8f);

			if (obj.isAvailableTask) {
				// Tapping the reward button asks for the zone reward of the current game's id.
				MyButton mb = new MyButton(table2) {
					@Override
					public void precessClicked() {
						ClientSender.getInst()
								.getZoneReward(
										DataSingleton.inst().getCurrentGame().id,
										0);
					}
				};
				addActor(mb);
				mb.setPosition(getWidth() / 2f - mb.getWidth() / 2f - 1, 12);

				Image bgChip2 = new Image(ResourceManager.shared().tbChip[colorIndex - 1]);
				mb.addActor(bgChip2);
				bgChip2.setSize(30, 30);
				bgChip2.setPosition(5,
						mb.getY(Align.center) - bgChip2.getHeight() / 2 - 10);
				bgChip2.setTouchable(Touchable.disabled);

				// MathUtils.random includes both bounds, so any of the six words in text can
				// appear.
				Label lblChip = new Label(text[MathUtils.random(0,
						text.length - 1)]
						+ " "
						+ BaseInfo.formatMoney(obj.sumTaskGold),
						ResourceManager.shared().lblStyleTahoma14);
				addActor(lblChip);
				lblChip.setColor(Color.YELLOW);
				lblChip.setPosition(bgChip2.getX(Align.right) + 25,
						bgChip2.getY(Align.center) - lblChip.getHeight() / 2
								+ 10);
				lblChip.setTouchable(Touchable.disabled);

			} else {
				Image imgTable = new Image(table1);
				addActor(imgTable);
				imgTable.setPosition(getWidth() / 2f - imgTable.getWidth() / 2f
						- 1, 12);
				imgTable.setTouchable(Touchable.disabled);
			}

			// Dims the cell when the user's gold is outside the range. For example, gold 500 with
			// a range of 1000-5000 gives alpha 0.6. The cell stays clickable.
			if (DataSingleton.inst().getUserData().gold < obj.minBalance ||
					DataSingleton.inst().getUserData().gold > obj.maxBalance) {

				getColor().a = 0.6f;
			}

			// The overlays are untouchable, so a touch on them reaches imgCell underneath. The
			// reward button stays touchable and handles its own clicks.
			imgCell.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					ClientSender.getInst().requestJoinRoom(obj.bet, roomType);
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Enlarges the cell while pressed. touchUp sets the scale back to 1.
					BetTable.this.setScale(1.1f);
					return super.touchDown(event, x, y, pointer, button);
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					BetTable.this.setScale(1);

				}
			});
		}
	}

	/**
	 * Words picked at random for the task-reward label in BetTable.
	 */
	String[] text = { "Get", "Hadiah", "Dapat", "Free", "Menang", "Bonus" };

	/**
	 * Built only for SLOT in createUIListTable, with three icons, and null until then.
	 */
	List<BaseStage.IconSlotGame> listSlotGame;

	/**
	 * Example: PHOM, PHOM_SOLO and SAM return PHOM and SAM, and PHOM_SOLO is appended to
	 * listSoloGame. Null or empty input returns a new empty list.
	 */
	List<GameOBJ> handleListGame(List<GameOBJ> listGame) {
		List<GameOBJ> listReturns = new ArrayList<GameOBJ>();
		if (listGame == null || listGame.size() <= 0) {
			return listReturns;
		}
		for (GameOBJ gameOBJ : listGame) {
			if (!gameOBJ.name.contains("SOLO")) {
				listReturns.add(gameOBJ);
			} else {
				listSoloGame.add(gameOBJ);
			}
		}

		return listReturns;
	}

	/**
	 * Writes the result into currentGameType as well as returning it. Callers rely on reading the
	 * old field value before making this call.
	 */
	GameType getGameType(String name) {
		if (name.equals("SLOT")) {
			currentGameType = GameType.SLOT;
		} else if (name.equals("XOCDIA") || name.equals("BAUCUA") || name.equals("MINIDICE")) {
			currentGameType = GameType.CASINO;
		} else {
			currentGameType = GameType.NORMAL;
		}
		return currentGameType;
	}

	/**
	 * Matches exact names only. For example, "PHOM" returns true and "PHOM_SOLO" returns false.
	 */
	boolean gameHaveSoloMode(String gameName) {
		if (gameName.equals(GAME_SOLO[0]) || gameName.equals(GAME_SOLO[1])
				|| gameName.equals(GAME_SOLO[2])) {
			return true;
		}
		return false;
	}

}

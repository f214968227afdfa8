/*
 * End-to-end tests that run the game server and the desktop game in daemon threads of this JVM and
 * drive the real screens. Every read or change of libGDX objects goes through on(), which posts
 * the work to the render thread and waits up to 10 seconds for it. await repeats a check every 50
 * ms and fails after 200 tries. All tests share one window and one server state, so each test logs
 * in under its own name, and enterName first rebuilds a fresh LoginStage.
 */
package com.belmero.game.stagegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.belmero.game.MainGame;
import com.belmero.game.actor.TextNoti;
import com.belmero.game.common.Language;
import com.belmero.game.desktop.DesktopLauncher;
import com.belmero.game.dialog.dialogs.NotifyDialog;
import com.belmero.game.dialog.dialogs.RateDialog;
import com.belmero.game.dialog.dialogs.WaitingDialog;
import com.belmero.game.info.BaseInfo;
import com.belmero.game.models.GameOBJ;
import com.belmero.game.netutils.socket.message.YokerResponseMessage;
import com.belmero.game.screens.MainScreen;
import com.belmero.game.utils.DataSingleton;
import com.belmero.game.utils.SharedPref;
import com.belmero.game.utils.Utils;

import gameserver.GameServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

/** Drives one game window, joined as the launcher joins it, against the stand-in server in this JVM. */
public class LobbyTest {
	static int port;
	static MainScreen screen;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the system pick a free port. The socket is closed again right away so the
		// server can bind that port.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		System.setProperty("server.port", String.valueOf(port));
		daemon(() -> {
			try {
				GameServer.main(new String[] { String.valueOf(port) });
			} catch (IOException e) {
				// Runnable cannot throw checked exceptions, so the IOException is rethrown
				// unchecked.
				throw new UncheckedIOException(e);
			}
		});
		// Daemon threads do not keep the JVM alive, so the server loop and the game loop end when
		// the test run ends.
		daemon(() -> DesktopLauncher.main(new String[0]));
		// This waits up to 300 × 100 ms, about 30 seconds, for the game to create its main screen;
		// if it never appears, the next line throws NullPointerException.
		for (int i = 0; i < 300 && (MainGame.mainGame == null || MainGame.mainGame.mainScreen == null); i++) {
			Thread.sleep(100);
		}
		screen = MainGame.mainGame.mainScreen;
	}

	static void daemon(Runnable runnable) {
		Thread thread = new Thread(runnable);
		thread.setDaemon(true);
		thread.start();
	}

	/** Runs on the render thread and returns its result. */
	static <T> T on(Callable<T> action) throws Exception {
		// FutureTask is a Runnable, so postRunnable accepts it. get rethrows a failure of the
		// action wrapped in ExecutionException, and throws TimeoutException after 10 seconds.
		FutureTask<T> task = new FutureTask<>(action);
		Gdx.app.postRunnable(task);
		return task.get(10, TimeUnit.SECONDS);
	}

	static void await(Callable<Boolean> condition) throws Exception {
		// The condition is evaluated on the render thread each time. The 200th failed check fails
		// the test with "timed out", after roughly 10 seconds plus the render waits.
		for (int i = 0; !on(condition); i++) {
			assertTrue("timed out", i < 200);
			Thread.sleep(50);
		}
	}

	/** A touch down and up at the actor's centre, through its stage as a finger's would go. */
	static boolean touch(Actor actor) {
		Stage stage = actor.getStage();
		// Stage.touchDown expects screen coordinates with y pointing down, so the actor's local
		// centre goes to stage coordinates and then to screen coordinates.
		Vector2 point = stage.stageToScreenCoordinates(
				actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
		// Both events use pointer 0 and button 0, the left mouse button.
		stage.touchDown((int) point.x, (int) point.y, 0, 0);
		// The result tells whether touchUp was handled; click discards it.
		return stage.touchUp((int) point.x, (int) point.y, 0, 0);
	}

	static void click(Actor actor) throws Exception {
		on(() -> touch(actor));
	}

	/** The first actor below group that matches. */
	static Actor find(Group group, Predicate<Actor> match) {
		// The search is depth-first in child order; a group that matches is returned without
		// searching inside it.
		for (Actor child : group.getChildren()) {
			Actor found = match.test(child) ? child
					: child instanceof Group ? find((Group) child, match) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	static Predicate<Actor> text(String text) {
		// Only actors that are scene2d Labels can match.
		return actor -> actor instanceof Label && ((Label) actor).textEquals(text);
	}

	static void enterName(String name) throws Exception {
		LoginStage login = on(() -> {
			// Clearing dialogs removes whatever an earlier test left open. Emptying the toast text
			// stops a later await from matching an old message.
			screen.setStage(MainScreen.StateGame.LOGIN, true);
			screen.toast.setText("");
			((LoginStage) screen.currenStage).txtName.setText(name);
			return (LoginStage) screen.currenStage;
		});
		// The click is posted separately, after the task above has finished on the render thread.
		click(login.btnLogin);
	}

	static MenuStage login(String name) throws Exception {
		enterName(name);
		// This waits until the menu is shown and gameTarget has no running actions, so later
		// touches land on the actor's final position.
		await(() -> screen.currenStage instanceof MenuStage && ((MenuStage) screen.currenStage).gameTarget != null
				&& !((MenuStage) screen.currenStage).gameTarget.hasActions());
		return on(() -> (MenuStage) screen.currenStage);
	}

	static void pressBack() throws Exception {
		// Sending ESCAPE through the installed processor exercises MainScreen's mapping from
		// Escape to BACK.
		on(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.ESCAPE));
	}

	/** Opens a lobby through MenuStage.subGame. */
	static void open(MenuStage menu, int lobby) throws Exception {
		on(() -> {
			// get throws NoSuchElementException when no lobby in the list has that id.
			menu.subGame(menu.listGame.stream().filter(game -> game.id == lobby).findFirst().get());
			return null;
		});
	}

	static String stageText() throws Exception {
		return on(() -> ((GameStage) screen.currenStage).lblRoom.getText().toString());
	}

	@Test
	public void logInOpensTheLobbyWithNameAndGold() throws Exception {
		login("ani");
		// A new user arrives with 50000 gold, shown with a dot separator.
		await(() -> MenuStage.menuTop.lblName.textEquals("ani") && MenuStage.menuTop.lblGold.textEquals("50.000"));

		// The name trims to empty, so the server answers with code 1 and the stage stays
		// LoginStage.
		enterName("  ");
		await(() -> screen.toast.textEquals(Language.General.UNKNOW_ERR.getStr() + "(1)"));
		assertTrue(on(() -> screen.currenStage instanceof LoginStage));
	}

	@Test
	public void headlineScrollsTheType3Messages() throws Exception {
		MenuStage menu = login("bayu");
		await(() -> find((Group) find(menu.getRoot(), actor -> actor instanceof TextNoti),
				text("Turnamen Gaple dimulai malam ini. Bonus koin untuk pemain baru.")) != null);
	}

	@Test
	public void choosingAGameShowsItsBetTablesByTab() throws Exception {
		MenuStage menu = login("citra");
		click(menu.gameTarget);
		// Choosing the game lists three bet tables on the first tab.
		await(() -> menu.tableList != null && menu.tableList.getChildren().size == 3);
		assertTrue(on(() -> menu.lblName.textEquals("Gaple") && find(menu.tableList, text("10.000")) != null));

		assertTrue(on(() -> touch(menu.tab2) && WaitingDialog.getInstance(MainGame.mainGame).hasParent()));
		await(() -> menu.tableList.getChildren().size == 2 && find(menu.tableList, text("50.000")) != null);
		assertFalse(on(() -> WaitingDialog.getInstance(MainGame.mainGame).hasParent()));

		// Lobby 18 holds the server's slot rooms; after leaving it with back, reopening the game
		// must show three tables again with tab2's image visible.
		open(menu, 18);
		await(() -> menu.listSlotGame != null);
		pressBack();
		await(() -> !menu.gameTarget.hasActions());
		click(menu.gameTarget);
		await(() -> menu.tableList.getChildren().size == 3 && menu.tab2.getImage().isVisible());
	}

	@Test
	public void aTableCellJoinsAndBackLeaves() throws Exception {
		MenuStage menu = login("dodi");
		click(menu.gameTarget);
		await(() -> menu.tableList != null && menu.tableList.getChildren().size == 3);
		// The third table's bet needs more gold than the user has, so the join is refused with the
		// NOT_ANOUGHT_MONEY toast; the first table is affordable.
		click(menu.tableList.getChild(2));
		await(() -> screen.toast.textEquals(Language.General.NOT_ANOUGHT_MONEY.getStr()));

		click(menu.tableList.getChild(0));
		await(() -> screen.currenStage instanceof GameStage);
		// The GameStage label starts with the StateGame name.
		assertTrue(stageText().startsWith("GAPLE"));
		pressBack();
		await(() -> screen.currenStage instanceof MenuStage);
	}

	@Test
	public void playNowJoinsGaple() throws Exception {
		MenuStage menu = login("eka");
		click(menu.listGameTable.getChild(0));
		await(() -> menu.tableList != null && menu.tableList.getChildren().size == 3);
		pressBack();
		click(menu.playNow);
		await(() -> screen.currenStage instanceof GameStage);
		assertTrue(stageText().startsWith("GAPLE"));
		JSONObject user = GameServer.users.get("eka");
		// getBoolean throws when a key is absent. This check therefore needs an unSubGame for game
		// 31 to have reached the server, while game 30 ends subscribed.
		assertTrue(user.getBoolean("game30") && !user.getBoolean("game31"));
	}

	@Test
	public void backGoesToTheGameListThenRatingThenLogout() throws Exception {
		MenuStage menu = login("fajar");
		on(() -> {
			// With RATE set to false, a back press from the game list opens the rating dialog
			// instead of the logout question.
			SharedPref.getInst().putBoolean(SharedPref.Key.RATE, false);
			return touch(menu.gameTarget);
		});
		await(() -> menu.listTableGroup != null && menu.listTableGroup.isVisible());
		pressBack();
		// The first back press only closes the table list and returns to the centre group.
		assertTrue(on(() -> menu.centerGroup.isVisible() && !menu.listTableGroup.isVisible()));

		pressBack();
		RateDialog rate = RateDialog.getIS(MainGame.mainGame);
		assertTrue(on(rate::hasParent));
		click(find(rate, text(Language.General.RATE.getStr())));
		pressBack();
		NotifyDialog question = NotifyDialog.getInstance(MainGame.mainGame);
		// After the rating dialog has been answered, another back press asks whether to log out.
		assertTrue(on(() -> question.lblMessage.textEquals(Language.General.LOGOUT_QUESTION.getStr())));
		click(find(question, text(Language.General.ACCEPT.getStr())));
		// Accepting logs out to LoginStage and removes both dialogs.
		assertTrue(on(() -> screen.currenStage instanceof LoginStage && !question.hasParent() && !rate.hasParent()));
	}

	@Test
	public void eventRewardRaisesTheGold() throws Exception {
		MenuStage menu = login("gita");
		click(menu.btnEvent);
		// The 50.000 starting gold plus the event reward gives 55.000.
		await(() -> MenuStage.menuTop.lblGold.textEquals("55.000"));
	}

	@Test
	public void slotLobbyShowsFundsAndJackpots() throws Exception {
		MenuStage menu = login("hadi");
		open(menu, 18);
		// Jackpots arrive as separate notifications after the room list, so this waits for the
		// third one before checking the others.
		await(() -> menu.listSlotGame != null && menu.listSlotGame.get(2).lblJackPot.textEquals("100.000.000"));
		// Funds use coinToString (1500000 → "1.5M", 950 → "950"), while jackpots use formatMoney
		// with dot separators.
		assertTrue(on(() -> menu.listSlotGame.get(0).lblContent.textEquals("1.5M")
				&& menu.listSlotGame.get(0).lblJackPot.textEquals("25.000.000")
				&& menu.listSlotGame.get(2).lblContent.textEquals("950")));
		click(menu.listSlotGame.get(0));
		await(() -> screen.currenStage instanceof GameStage);
		// 793 is the id of the first slot room.
		assertTrue(stageText().startsWith("SLOT\n" + Language.General.ROOM.getStr() + " 793"));
	}

	@Test
	public void reconnectTakesTheUserBackToItsRoom() throws Exception {
		long roomId;
		// A plain socket client seats "indah" in a room and then disconnects; the user stays
		// seated, so the next log-in through the game gets a reconnect record.
		try (Socket socket = new Socket("localhost", port);
				PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
				BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()))) {
			for (String request : new String[] { "{cmd:login,name:indah}", "{cmd:joinLobby,id:31}" }) {
				out.println(request);
				// Each request gets one reply line, and reading it keeps requests and replies in
				// step.
				in.readLine();
			}
			// Bet 0 lets the server pick the first table whose balance range holds the user's
			// gold.
			out.println("{cmd:joinRoom,bet:0,type:1}");
			roomId = new JSONObject(in.readLine()).getJSONObject("payload").getJSONObject("room").getLong("id");
		}
		enterName("indah");
		await(() -> screen.currenStage instanceof GameStage);
		// Lobby 31 is expected to be REMI, and the reconnect must land in the very room the socket
		// client joined.
		assertTrue(stageText().startsWith("REMI\n" + Language.General.ROOM.getStr() + " " + roomId + "\n"));
		// GameStage's onSetStageCallBack clears the flag once the room is shown.
		assertFalse(on(() -> MainGame.mainGame.isReconnected));
	}

	@Test
	public void lobbyRules() throws Exception {
		MenuStage menu = login("joko");
		on(() -> {
			GameOBJ gaple = new GameOBJ();
			gaple.name = "GAPLE";
			GameOBJ solo = new GameOBJ();
			solo.name = "TLMNDL_SOLO";
			// handleListGame keeps GAPLE and moves the solo-mode entry into listSoloGame; a null
			// list gives an empty result.
			assertEquals(Arrays.asList(gaple), menu.handleListGame(Arrays.asList(gaple, solo)));
			assertTrue(menu.listSoloGame.contains(solo));
			assertTrue(menu.handleListGame(null).isEmpty());

			assertEquals(MenuStage.GameType.SLOT, menu.getGameType("SLOT"));
			assertEquals(MenuStage.GameType.CASINO, menu.getGameType("MINIDICE"));
			assertEquals(MenuStage.GameType.NORMAL, menu.getGameType("GAPLE"));
			assertEquals(MenuStage.GameType.NORMAL, menu.currentGameType);

			assertTrue(menu.gameHaveSoloMode("PHOM"));
			// The solo-mode check is case sensitive.
			assertFalse(menu.gameHaveSoloMode("phom"));
			assertFalse(menu.gameHaveSoloMode("GAPLE"));

			// The game type is set first because onJoinRoom works with the current game type.
			DataSingleton.inst().setGameType("GAPLE");
			menu.onJoinRoom(new YokerResponseMessage(
					new JSONObject("{code:0,payload:{room:{id:5,curr_num_of_player:5,max_player:4}}}")));
			NotifyDialog notice = NotifyDialog.getInstance(MainGame.mainGame);
			assertTrue(notice.hasParent() && notice.lblMessage.textEquals(Language.General.MAX_USER_ERR.getStr()));
			menu.onJoinRoom(new YokerResponseMessage(new JSONObject("{code:7,payload:{}}")));
			// A nonzero code such as 7 only shows a toast, and the menu stays the current stage.
			assertTrue(screen.toast.textEquals(Language.General.UNKNOW_ERR.getStr() + "(7)"));
			assertTrue(screen.currenStage == menu);
			return null;
		});
	}

	@Test
	public void formatsMoney() {
		assertEquals("1.234.567", BaseInfo.formatMoney(1234567));
		assertEquals("999", BaseInfo.formatMoney(999));
		// coinToString divides by 1000 per unit: 1500 → 1.5 → "1.5K", and 2000000 → 2 → "2M",
		// because the "0.#" pattern drops a zero decimal.
		assertEquals("950", Utils.coinToString(950));
		assertEquals("1.5K", Utils.coinToString(1500));
		assertEquals("2M", Utils.coinToString(2000000));
	}
}

/*
 * A stand-in for the game's server, which is not part of this project: it answers the client's
 * requests from a data file, keeps its state in memory, and listens on loopback only.
 */
package gameserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameServer {
	static class Room {
		long id;
		int lobby;
		long bet;
		int seats;
		Set<String> players = new HashSet<>();
	}

	static JSONObject data;
	public static final Map<String, JSONObject> users = new HashMap<>();
	static final List<Room> rooms = new ArrayList<>();

	/** Arguments: [port] [data file], by default 7777 and stubs/gameserver/data.json. */
	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 7777;
		data = new JSONObject(Files.readString(Path.of(args.length > 1 ? args[1] : "stubs/gameserver/data.json")));
		for (Object slot : data.getJSONArray("slotRooms")) {
			addRoom(((JSONObject) slot).getLong("id"), 18, 0);
		}
		try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
			System.out.println("GameServer listening on port " + port);
			while (true) {
				Socket socket = server.accept();
				new Thread(() -> serve(socket)).start();
			}
		}
	}

	static Room addRoom(long id, int lobby, long bet) {
		Room room = new Room();
		room.id = id;
		room.lobby = lobby;
		room.bet = bet;
		room.seats = data.getInt("seats");
		rooms.add(room);
		return room;
	}

	static void serve(Socket socket) {
		JSONObject user = null;
		try (socket;
				BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
				PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8)) {
			for (String line; (line = in.readLine()) != null;) {
				JSONObject request = new JSONObject(line);
				String cmd = request.getString("cmd");
				JSONObject payload = new JSONObject();
				int code;
				synchronized (GameServer.class) {
					if (cmd.equals("login")) {
						user = login(request.optString("name").trim(), payload);
						code = user == null ? 1 : 0;
					} else {
						code = handle(cmd, request, user, payload);
					}
				}
				out.println(new JSONObject().put("cmd", cmd).put("code", code).put("payload", payload));
				if (cmd.equals("getRoomSlotGame")) {
					for (Object slot : data.getJSONArray("slotRooms")) {
						JSONObject jackpot = new JSONObject().put("roomId", ((JSONObject) slot).get("id"))
								.put("jackpot", ((JSONObject) slot).get("jackpot"));
						out.println(new JSONObject().put("notify", "roomStateChanged").put("payload", jackpot));
					}
				}
			}
		} catch (IOException e) {
			// The user stays seated, so that its next log-in is offered the room again.
		}
	}

	static JSONObject login(String name, JSONObject payload) {
		if (name.isEmpty()) {
			return null;
		}
		JSONObject user = users.get(name);
		if (user == null) {
			user = new JSONObject(data.getJSONObject("newUser").toMap()).put("id", users.size() + 1).put("name", name);
			users.put(name, user);
		}
		payload.put("user", userData(user));
		Room room = roomOf(user);
		if (room != null) {
			payload.put("reconnect", new JSONObject().put("currLobby", lobby(room.lobby)).put("roomId", room.id));
		}
		return user;
	}

	static JSONObject userData(JSONObject user) {
		return new JSONObject(user, "id", "name", "gold", "koin", "vip");
	}

	/** The reply's code; what the reply carries goes into payload. */
	static int handle(String cmd, JSONObject request, JSONObject user, JSONObject payload) {
		switch (cmd) {
		case "getUserInfo":
			userData(user).toMap().forEach(payload::put);
			return 0;
		case "getSubListGame":
			payload.put("lobbies", data.getJSONArray("lobbies"));
			return 0;
		case "messageCount":
			payload.put("countMsg", messages(1).length());
			return 0;
		case "systemMessage":
			payload.put("messages", messages(request.getInt("type")));
			return 0;
		case "subGame":
		case "unSubGame":
			user.put("game" + request.getInt("gameId"), cmd.equals("subGame"));
			return 0;
		case "joinLobby":
			JSONObject lobby = lobby(request.getInt("id"));
			if (lobby == null) {
				return 1;
			}
			user.put("lobby", lobby.getInt("id"));
			return 0;
		case "listBetTable":
			JSONArray tables = new JSONArray();
			for (Object table : data.getJSONArray("zoneBets")) {
				long bet = ((JSONObject) table).getLong("bet");
				int count = 0;
				for (Room room : rooms) {
					count += room.lobby == request.getInt("id") && room.bet == bet ? room.players.size() : 0;
				}
				tables.put(new JSONObject(((JSONObject) table).toMap()).put("countUser", count));
			}
			payload.put("zoneBets", tables);
			return 0;
		case "getRoomSlotGame":
			JSONArray slots = new JSONArray();
			for (Object slot : data.getJSONArray("slotRooms")) {
				slots.put(new JSONObject((JSONObject) slot, "id", "funds"));
			}
			payload.put("rooms", slots);
			return 0;
		case "joinRoom":
			return joinRoom(user, request.getLong("bet"), payload);
		case "joinRoomById":
			for (Room room : rooms) {
				if (room.id == request.getLong("id")) {
					seat(user, room, payload);
					return 0;
				}
			}
			return 1;
		case "leaveRoom":
			rooms.forEach(room -> room.players.remove(user.getString("name")));
			return 0;
		case "getZoneReward":
			user.put("gold", user.getLong("gold") + data.getLong("reward"));
			payload.put("gold", user.getLong("gold"));
			return 0;
		default:
			return 0;
		}
	}

	/** Bet 0 takes the first table whose balance range holds the user's gold; code 15 when the gold is too low. */
	static int joinRoom(JSONObject user, long bet, JSONObject payload) {
		long gold = user.getLong("gold");
		JSONObject table = null;
		for (Object candidate : data.getJSONArray("zoneBets")) {
			JSONObject t = (JSONObject) candidate;
			if (bet == 0 ? t.getLong("minBalance") <= gold && gold <= t.getLong("maxBalance") : t.getLong("bet") == bet) {
				table = t;
				break;
			}
		}
		if (table == null || gold < table.getLong("minBalance")) {
			return 15;
		}
		int lobby = user.optInt("lobby");
		for (Room room : rooms) {
			if (room.lobby == lobby && room.bet == table.getLong("bet") && room.players.size() < room.seats) {
				seat(user, room, payload);
				return 0;
			}
		}
		seat(user, addRoom(rooms.size() + 1, lobby, table.getLong("bet")), payload);
		return 0;
	}

	static void seat(JSONObject user, Room room, JSONObject payload) {
		rooms.forEach(other -> other.players.remove(user.getString("name")));
		room.players.add(user.getString("name"));
		payload.put("room", new JSONObject().put("id", room.id).put("curr_num_of_player", room.players.size())
				.put("max_player", room.seats));
	}

	static Room roomOf(JSONObject user) {
		for (Room room : rooms) {
			if (room.players.contains(user.getString("name"))) {
				return room;
			}
		}
		return null;
	}

	static JSONObject lobby(int id) {
		for (Object lobby : data.getJSONArray("lobbies")) {
			if (((JSONObject) lobby).getInt("id") == id) {
				return (JSONObject) lobby;
			}
		}
		return null;
	}

	static JSONArray messages(int type) {
		JSONArray messages = new JSONArray();
		for (Object message : data.getJSONArray("messages")) {
			if (((JSONObject) message).getInt("type") == type) {
				messages.put(message);
			}
		}
		return messages;
	}
}

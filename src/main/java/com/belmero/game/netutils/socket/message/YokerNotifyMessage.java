package com.belmero.game.netutils.socket.message;

import org.json.JSONObject;

/** A notice the server sends unasked: {"notify": ..., "payload": {...}}. */
public class YokerNotifyMessage extends YokerResponseMessage {
	public YokerNotifyMessage(JSONObject json) {
		super(json);
	}
}

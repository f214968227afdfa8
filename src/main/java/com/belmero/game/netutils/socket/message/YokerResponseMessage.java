/*
 * Wraps one parsed server reply. getResultCode reads code as a short and gives 0 when it is
 * missing; getPayloadObject returns the payload object, or null when there is none.
 */
package com.belmero.game.netutils.socket.message;

import org.json.JSONObject;

/** A server reply: {"cmd": ..., "code": n, "payload": {...}}. */
public class YokerResponseMessage {
	private final JSONObject json;

	public YokerResponseMessage(JSONObject json) {
		this.json = json;
	}

	public short getResultCode() {
		return (short) json.optInt("code");
	}

	public JSONObject getPayloadObject() {
		return json.optJSONObject("payload");
	}

	@Override
	public String toString() {
		return json.toString();
	}
}

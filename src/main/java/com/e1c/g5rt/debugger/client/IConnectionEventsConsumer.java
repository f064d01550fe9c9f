/*
 * Receives the connection's lifecycle events and each decoded protocol message; DebugClient
 * implements it to drive its session.
 */
package com.e1c.g5rt.debugger.client;

import com.e1c.g5rt.debugger.protocol.Protocol;

/**
 * Hears what happens on the connection to the debug server; the calls come one at a time.
 */
public interface IConnectionEventsConsumer {

	/** The WebSocket handshake is complete. */
	void onConnect();

	void onDisconnect();

	void onException(Throwable cause);

	void onMessageReceive(Protocol.Message message);
}

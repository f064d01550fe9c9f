/*
 * Declares what the server needs from one participant's connection: whether it is still active,
 * sending it a message, and closing it.
 */
package com.e1c.g5rt.debugger.server;

import com.e1c.g5rt.debugger.protocol.Protocol.Message;

/**
 * The server's end of a connection with one participant of a debug session.
 */
public interface IParticipantChannel {

	boolean isActive();

	void send(Message message);

	/**
	 * Closes the connection.
	 */
	void shutdown();
}

/*
 * Starts every outgoing message with the one sender id given at construction; the caller sets the
 * destination and adds the payload before building.
 */
package com.e1c.g5rt.debugger.client;

import com.e1c.g5rt.debugger.protocol.Protocol;

/**
 * Starts the messages that this debug client sends, all with its one sender id.
 */
public final class DebugClientProtoMessageBuilder {

	private final String senderId;

	DebugClientProtoMessageBuilder(String senderId) {
		this.senderId = senderId;
	}

	/**
	 * @param destinationId the target or agent the message goes to; empty for every agent
	 */
	public Protocol.Message.Builder newMessage(String destinationId) {
		// Returns an unbuilt builder so the caller can still set the payload.
		return Protocol.Message.newBuilder().setSenderId(senderId).setDestinationId(destinationId);
	}
}

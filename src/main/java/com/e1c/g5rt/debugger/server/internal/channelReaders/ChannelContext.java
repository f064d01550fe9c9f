/*
 * Implements a participant channel on a Netty channel. Its active state, sends and shutdown all go
 * straight to the channel. Subclasses add the addressing that each kind of participant needs.
 */
package com.e1c.g5rt.debugger.server.internal.channelReaders;

import com.e1c.g5rt.debugger.protocol.Protocol.Message;
import com.e1c.g5rt.debugger.server.IParticipantChannel;

import io.netty.channel.Channel;

/**
 * A session participant reached through a Netty channel.
 */
abstract class ChannelContext implements IParticipantChannel {

	private final Channel channel;
	private final String sessionId;

	ChannelContext(Channel channel, String sessionId) {
		this.channel = channel;
		this.sessionId = sessionId;
	}

	public String getSessionId() {
		return sessionId;
	}

	@Override
	public boolean isActive() {
		// Reports the state of the underlying channel, so a participant stops being active as soon
		// as its connection closes.
		return channel.isActive();
	}

	@Override
	public void send(Message message) {
		// The write is asynchronous and its result is not checked, so a failed send is not
		// reported to the caller.
		channel.writeAndFlush(message);
	}

	@Override
	public void shutdown() {
		// Closes the underlying channel.
		channel.close();
	}
}

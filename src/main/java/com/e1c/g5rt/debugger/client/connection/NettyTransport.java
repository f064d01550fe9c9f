/*
 * Sends messages by writing and flushing them to a channel that a subclass has opened. close waits
 * for the channel to close and then shuts the event loop group down. Both fields are null until
 * the subclass connects, and close allows for that.
 */
package com.e1c.g5rt.debugger.client.connection;

import com.e1c.g5rt.debugger.protocol.Protocol;

import io.netty.channel.Channel;
import io.netty.channel.EventLoopGroup;

/**
 * A transport over a Netty channel that the subclass connects in its own event loop group.
 */
public abstract class NettyTransport implements ITransport {

	protected EventLoopGroup group;
	protected Channel channel;

	@Override
	public void send(Protocol.Message message) {
		channel.writeAndFlush(message);
	}

	@Override
	public void close() {
		if (channel != null) {
			// Waits for the close to finish, ignoring interrupts, so the group shuts down only
			// after the channel has closed.
			channel.close().syncUninterruptibly();
		}
		if (group != null) {
			group.shutdownGracefully();
		}
	}
}

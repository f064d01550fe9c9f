/*
 * Holds the channel of the IDE that opened a session, together with the session id, application id
 * and token given when it was created. It exposes the application id and the token to the session.
 */
package com.e1c.g5rt.debugger.server.internal.channelReaders;

import com.e1c.g5rt.debugger.server.IIdeChannel;

import io.netty.channel.Channel;

/**
 * The channel of the debug client (IDE) that opens a session.
 */
public final class IDEChannelContext extends ChannelContext implements IIdeChannel {

	private final String applicationId;
	private final String token;

	/**
	 * All four values are stored as given, and none of them can change afterwards.
	 */
	public IDEChannelContext(Channel channel, String sessionId, String applicationId, String token) {
		super(channel, sessionId);
		this.applicationId = applicationId;
		this.token = token;
	}

	@Override
	public String getApplicationId() {
		return applicationId;
	}

	@Override
	public String getToken() {
		return token;
	}
}

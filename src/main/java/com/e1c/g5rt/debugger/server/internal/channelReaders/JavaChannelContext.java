package com.e1c.g5rt.debugger.server.internal.channelReaders;

import com.e1c.g5rt.debugger.server.IDebugAgentChannel;

import io.netty.channel.Channel;

import java.util.Set;

/**
 * The channel of a Java debug agent, addressed by its agent id.
 */
final class JavaChannelContext extends ChannelContext implements IDebugAgentChannel {

	private final String agentId;

	JavaChannelContext(Channel channel, String agentId, String sessionId) {
		super(channel, sessionId);
		this.agentId = agentId;
	}

	@Override
	public String getAgentId() {
		return agentId;
	}

	@Override
	public Set<String> getDestinationIds() {
		return Set.of(agentId);
	}
}

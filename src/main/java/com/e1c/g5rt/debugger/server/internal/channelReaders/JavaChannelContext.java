/*
 * Holds a Java agent's channel and the set of destination ids the session routes to it. The
 * agent's own id is in the set from the start, and targets are added and removed as the handlers
 * that know this class report them.
 */
package com.e1c.g5rt.debugger.server.internal.channelReaders;

import com.e1c.g5rt.debugger.server.IDebugAgentChannel;

import io.netty.channel.Channel;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The channel of a Java debug agent, addressed by its agent id and by the ids of the targets that
 * spoke on it.
 */
final class JavaChannelContext extends ChannelContext implements IDebugAgentChannel {

	private final String agentId;
	/**
	 * Uses a concurrent set so that targets can be added or removed on one thread while another
	 * thread reads the destination ids.
	 */
	private final Set<String> targets = ConcurrentHashMap.newKeySet();

	JavaChannelContext(Channel channel, String agentId, String sessionId) {
		super(channel, sessionId);
		this.agentId = agentId;
		// The agent's own id is added at once, so messages addressed to the agent reach it before
		// any target has been added.
		targets.add(agentId);
	}

	@Override
	public String getAgentId() {
		return agentId;
	}

	@Override
	public Set<String> getDestinationIds() {
		// Returns a read-only view rather than a copy, so callers see later additions and removals
		// but cannot make their own.
		return Collections.unmodifiableSet(targets);
	}

	void addTarget(String targetId) {
		targets.add(targetId);
	}

	void removeTarget(String targetId) {
		targets.remove(targetId);
	}
}

/*
 * Holds a web client agent's channel and the set of destination ids the session routes to it.
 * Unlike JavaChannelContext, the set starts empty and contains only targets that have been added.
 */
package com.e1c.g5rt.debugger.server.internal.channelReaders;

import com.e1c.g5rt.debugger.server.IDebugAgentChannel;

import io.netty.channel.Channel;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The channel of a web client agent, addressed by the ids of the targets that spoke on it.
 */
final class WebChannelContext extends ChannelContext implements IDebugAgentChannel {

	private final String agentId;
	/**
	 * Uses a concurrent set so that targets can be added or removed on one thread while another
	 * thread reads the destination ids.
	 */
	private final Set<String> targets = ConcurrentHashMap.newKeySet();

	WebChannelContext(Channel channel, String agentId, String sessionId) {
		super(channel, sessionId);
		// The agent id is stored but not added to the targets, so the agent is not reachable by
		// its own id.
		this.agentId = agentId;
	}

	@Override
	public String getAgentId() {
		return agentId;
	}

	@Override
	public Set<String> getDestinationIds() {
		// Returns a read-only view rather than a copy, so callers see later additions and
		// removals.
		return Collections.unmodifiableSet(targets);
	}

	void addTarget(String targetId) {
		targets.add(targetId);
	}

	void removeTarget(String targetId) {
		targets.remove(targetId);
	}

	@Override
	public String toString() {
		// The log form includes the agent id, the session id and the current targets.
		return "WebChannelContext{agentId=" + agentId + ", sessionId=" + getSessionId() + ", targets=" + targets + '}'; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}

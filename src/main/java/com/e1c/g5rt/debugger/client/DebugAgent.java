/*
 * Records one attached agent: its id, its kind mapped from the protocol's agent type, and the ids
 * of the targets bound to it, kept in the order they were bound.
 */
package com.e1c.g5rt.debugger.client;

import com.e1c.g5rt.debugger.protocol.Protocol;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A debug agent that announced itself with DebugAgentAttached.
 */
final class DebugAgent implements IDebugAgent {

	private final String id;
	private final DebugAgentType agentType;
	/**
	 * Binding the same id twice leaves one entry, and unbinding an id that is not there does
	 * nothing.
	 */
	private final Set<String> targetIds = Collections.synchronizedSet(new LinkedHashSet<>());

	DebugAgent(Protocol.DebugAgentAttached agentAttached) {
		this.id = agentAttached.getAgentId();
		this.agentType = DebugAgentType.of(agentAttached.getAgentType());
	}

	@Override
	public String id() {
		return id;
	}

	DebugAgentType agentType() {
		return agentType;
	}

	@Override
	public Set<String> getDebugTargetIds() {
		// A read-only view, not a copy, so later binds and unbinds show through it.
		return Collections.unmodifiableSet(targetIds);
	}

	void bindNewTarget(String targetId) {
		targetIds.add(targetId);
	}

	void unbindTarget(String targetId) {
		targetIds.remove(targetId);
	}
}

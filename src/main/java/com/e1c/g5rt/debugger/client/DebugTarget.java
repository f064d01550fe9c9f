/*
 * Holds a target's id, display name and agent id, plus an exited flag that onExited sets. It finds
 * its callee through the agents manager and only logs what it finds. So exit and the start of a
 * callee leave a debug-level log entry and change no other state.
 */
package com.e1c.g5rt.debugger.client;

import com.e1c.g5rt.core.debug.IRemoteCallerInfo;

import org.slf4j.Logger;

/**
 * A target known to the agents manager. It knows its caller and callee through the manager.
 */
final class DebugTarget implements IDebugTarget {

	private static final Logger LOGGER = ClientLoggerFactory.getLogger();

	private final String id;
	private final String name;
	private final String agentId;
	private final DebugAgentsManager manager;
	/**
	 * Set once by onExited and never reset; volatile so that readers see the change without taking
	 * a lock.
	 */
	private volatile boolean exited;

	DebugTarget(String id, String name, String agentId, DebugAgentsManager manager) {
		this.id = id;
		this.name = name;
		this.agentId = agentId;
		this.manager = manager;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getAgentId() {
		return agentId;
	}

	@Override
	public String getName() {
		return name;
	}

	boolean isExited() {
		return exited;
	}

	/**
	 * The target's agent was detached, so the target is gone.
	 */
	void onExited() {
		exited = true;
		LOGGER.debug("Debug target id={} exited", id); //$NON-NLS-1$
	}

	/**
	 * A target called by this one has started.
	 */
	void onCalleeTargetStarted(IRemoteCallerInfo callerInfo) {
		// The manager may have no child for this target, and then the log shows null as the callee
		// id.
		DebugTarget callee = manager.getChild(this);
		LOGGER.debug("Debug target id={} in state {} called target {}", id, callerInfo.debugState(), //$NON-NLS-1$
				callee == null ? null : callee.getId());
	}
}

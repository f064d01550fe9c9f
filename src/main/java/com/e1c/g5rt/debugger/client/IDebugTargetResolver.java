/*
 * Lookups by an unknown id return placeholder objects, so callers need no null check; the two
 * collections list everything now known.
 */
package com.e1c.g5rt.debugger.client;

import java.util.Collection;

/**
 * Finds the agents and targets of the debug session by id.
 */
public interface IDebugTargetResolver {

	/**
	 * @return the target, or a null target if the id is not known
	 */
	IDebugTarget getTarget(String targetId);

	/**
	 * @return the agent, or a no-op agent if the id is not known
	 */
	IDebugAgent getAgent(String agentId);

	Collection<? extends IDebugAgent> getAllAgents();

	Collection<? extends IDebugTarget> getAllTargets();
}

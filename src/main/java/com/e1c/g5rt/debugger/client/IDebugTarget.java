/*
 * Identifies a running target by its own id, the id of the agent that runs it, and a display name.
 */
package com.e1c.g5rt.debugger.client;

/**
 * A running piece of code that a debug agent debugs.
 */
public interface IDebugTarget {

	String getId();

	String getAgentId();

	/**
	 * The localized kind of agent the target runs in.
	 */
	String getName();
}

/*
 * The channel to one agent, identified by its agent and session ids, plus the ids under which
 * messages reach it.
 */
package com.e1c.g5rt.debugger.server;

import java.util.Set;

/**
 * The connection with a debug agent attached to a session.
 */
public interface IDebugAgentChannel extends IParticipantChannel {

	String getAgentId();

	String getSessionId();

	/**
	 * Ids that messages may be addressed to in order to reach this agent.
	 */
	Set<String> getDestinationIds();
}

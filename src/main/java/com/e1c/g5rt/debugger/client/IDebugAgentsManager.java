/*
 * Builds agents and targets from the server's attach and start messages and drops them on detach
 * and exit. It also gives the connection, message builder and locale used to talk to the server.
 */
package com.e1c.g5rt.debugger.client;

import com.e1c.g5rt.debugger.protocol.Protocol;

import java.util.Locale;

/**
 * Keeps the agents and targets that the debug server reports to the client.
 */
public interface IDebugAgentsManager {

	IDebugAgent createAgent(Protocol.DebugAgentAttached agentAttached);

	void detachAgent(String agentId);

	IDebugTarget createAndBindTarget(String targetId, Protocol.DebugTargetStarted targetStarted);

	void removeTarget(String targetId);

	IConnection connectionToDebugServer();

	DebugClientProtoMessageBuilder protoMessageBuilder();

	Locale locale();
}

/*
 * Maps the protocol's agent type onto the client's two kinds and gives each kind a localized
 * display name.
 */
package com.e1c.g5rt.debugger.client;

import com.e1c.g5rt.debugger.protocol.Protocol;

/**
 * Where a debug agent runs the code it debugs.
 */
public enum DebugAgentType {

	SERVER,
	WEB_CLIENT;

	static DebugAgentType of(Protocol.AgentType type) {
		// Only WEB_CLIENT maps to WEB_CLIENT; every other protocol value becomes SERVER.
		return type == Protocol.AgentType.WEB_CLIENT ? WEB_CLIENT : SERVER;
	}

	public String getLocalizedName() {
		return this == WEB_CLIENT
				? IMessageList.Messages.web_client_debug_target_name()
				: IMessageList.Messages.server_debug_target_name();
	}
}

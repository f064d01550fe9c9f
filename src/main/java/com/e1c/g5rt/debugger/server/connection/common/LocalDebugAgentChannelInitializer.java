/*
 * Sets up each new local Netty channel for a debug agent by adding a JavaDebugAgentPipeline at the
 * end of its pipeline. Every such handler shares the one session manager, and it swaps itself out
 * once the agent attaches.
 */
package com.e1c.g5rt.debugger.server.connection.common;

import com.e1c.g5rt.debugger.server.ISessionManager;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.local.LocalChannel;

public final class LocalDebugAgentChannelInitializer extends ChannelInitializer<LocalChannel> {

	private final ISessionManager sessionManager;

	public LocalDebugAgentChannelInitializer(ISessionManager sessionManager) {
		this.sessionManager = sessionManager;
	}

	@Override
	protected void initChannel(LocalChannel ch) {
		ChannelPipeline pipeline = ch.pipeline();
		pipeline.addLast(new JavaDebugAgentPipeline(sessionManager));
	}
}

/*
 * Netty calls initChannel once an in-process channel is registered, and the shared
 * PipelineInitializer then adds the same handlers it adds to TCP channels.
 */
package com.e1c.g5rt.debugger.client.connection;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.local.LocalChannel;

/**
 * Sets an in-process channel up with the pipeline.
 */
final class LocalChannelInitializer extends ChannelInitializer<LocalChannel> {

	private final PipelineInitializer pipeline;

	LocalChannelInitializer(PipelineInitializer pipeline) {
		this.pipeline = pipeline;
	}

	@Override
	protected void initChannel(LocalChannel ch) {
		pipeline.initChannel(ch.pipeline());
	}
}

/*
 * Netty calls initChannel once a TCP channel is registered, and the shared PipelineInitializer
 * then adds the same handlers it adds to in-process channels.
 */
package com.e1c.g5rt.debugger.client.connection;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.SocketChannel;

/**
 * Sets a TCP channel up with the pipeline.
 */
final class WebChannelInitializer extends ChannelInitializer<SocketChannel> {

	private final PipelineInitializer pipeline;

	WebChannelInitializer(PipelineInitializer pipeline) {
		this.pipeline = pipeline;
	}

	@Override
	protected void initChannel(SocketChannel ch) {
		pipeline.initChannel(ch.pipeline());
	}
}

/*
 * Builds each accepted TCP channel's pipeline in a fixed order: the HTTP codec, then the
 * aggregator, the shared selector and the WebSocket protocol handler.
 */
package com.e1c.g5rt.debugger.server.connection.web;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.websocketx.WebSocketServerProtocolHandler;

/**
 * Pipeline of a WebSocket connection accepted over TCP: whole HTTP requests go to the selector,
 * which lets a request it allows on to the WebSocket handshake.
 */
class WebInitializer extends ChannelInitializer<SocketChannel> {

	private final PipelineSelector selector;

	WebInitializer(PipelineSelector selector) {
		this.selector = selector;
	}

	@Override
	protected void initChannel(SocketChannel ch) {
		ChannelPipeline pipeline = ch.pipeline();
		// Turns raw bytes into HTTP objects and HTTP responses back into bytes, so everything
		// after it works with HTTP messages.
		pipeline.addLast(new HttpServerCodec());
		// Joins the parts of a request into one FullHttpRequest, which is the only kind of message
		// the selector inspects. A request's content is capped at 2 * 1024 * 1024 = 2,097,152
		// bytes.
		pipeline.addLast(new HttpObjectAggregator(2 * 1024 * 1024));
		pipeline.addLast(selector);
		// Added after the selector, so it sees only the requests the selector forwards. It is
		// created with no subprotocols and with extensions allowed.
		pipeline.addLast(new WebSocketServerProtocolHandler(PipelineSelector.WEB_SOCKET_PATH, null, true));
	}
}

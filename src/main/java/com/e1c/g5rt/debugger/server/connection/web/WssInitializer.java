/*
 * Gives each accepted channel the same pipeline as WebInitializer, with a TLS handler in front of
 * it.
 */
package com.e1c.g5rt.debugger.server.connection.web;

import io.netty.channel.socket.SocketChannel;
import io.netty.handler.ssl.SslContext;

/**
 * The WebSocket pipeline behind TLS.
 */
final class WssInitializer extends WebInitializer {

	private final SslContext sslContext;

	WssInitializer(PipelineSelector selector, SslContext sslContext) {
		super(selector);
		this.sslContext = sslContext;
	}

	@Override
	protected void initChannel(SocketChannel ch) {
		// The TLS handler is added before the parent's handlers, so bytes are decrypted before the
		// HTTP codec reads them.
		ch.pipeline().addLast(sslContext.newHandler(ch.alloc()));
		super.initChannel(ch);
	}
}

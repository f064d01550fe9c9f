/*
 * Reads the format query parameter once the request has been allowed. It then appends the matching
 * pair of WebSocket message encoder and decoder to the pipeline, or throws if the format is
 * unknown. PipelineSelector catches that exception and answers BAD_REQUEST_PARAMS.
 */
package com.e1c.g5rt.debugger.server.connection.web;

import com.e1c.g5rt.debugger.protocol.netty.WebSocketJsonMessageDecoder;
import com.e1c.g5rt.debugger.protocol.netty.WebSocketJsonMessageEncoder;
import com.e1c.g5rt.debugger.protocol.netty.WebSocketProtobufMessageDecoder;
import com.e1c.g5rt.debugger.protocol.netty.WebSocketProtobufMessageEncoder;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.QueryStringDecoder;

import java.util.List;

/**
 * Puts the message codecs of the format the client asks for ({@value #FORMAT} = protobuf, the
 * default, or json) at the end of a channel's pipeline, behind its WebSocket handler.
 */
final class WebSocketHelper {

	/**
	 * The name of the query parameter, for example ?format=json.
	 */
	static final String FORMAT = "format"; //$NON-NLS-1$

	private WebSocketHelper() {
	}

	/**
	 * @throws IllegalArgumentException if the request asks for another format
	 */
	static void upgradeContextToWebSockets(QueryStringDecoder queryStringDecoder, ChannelHandlerContext ctx) {
		List<String> formats = queryStringDecoder.parameters().get(FORMAT);
		// If the parameter is absent or has no values, protobuf is used. Otherwise only the first
		// value counts, so ?format=json&format=protobuf selects json.
		String format = formats == null || formats.isEmpty() ? "protobuf" : formats.get(0); //$NON-NLS-1$
		// Matching is exact and case-sensitive, so JSON or Protobuf falls to the default branch
		// and is refused.
		switch (format) {
		case "protobuf": //$NON-NLS-1$
			ctx.pipeline().addLast(new WebSocketProtobufMessageEncoder(), new WebSocketProtobufMessageDecoder());
			break;
		case "json": //$NON-NLS-1$
			ctx.pipeline().addLast(new WebSocketJsonMessageEncoder(), new WebSocketJsonMessageDecoder());
			break;
		default:
			// The exception is thrown before anything is added, so a refused request leaves the
			// pipeline unchanged.
			throw new IllegalArgumentException("Unknown message format: " + format); //$NON-NLS-1$
		}
	}
}

/*
 * A Netty outbound encoder that prints each Message as compact protobuf JSON into one text frame.
 */
package com.e1c.g5rt.debugger.protocol.netty;

import com.e1c.g5rt.debugger.protocol.Protocol;
import com.google.protobuf.util.JsonFormat;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageEncoder;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;

import java.util.List;

/**
 * Sends each message as one text WebSocket frame in the protobuf JSON mapping.
 */
public final class WebSocketJsonMessageEncoder extends MessageToMessageEncoder<Protocol.Message> {

	@Override
	protected void encode(ChannelHandlerContext ctx, Protocol.Message msg, List<Object> out) throws Exception {
		// Leaving out whitespace keeps frames small; the printer also leaves out fields that hold
		// their default values.
		out.add(new TextWebSocketFrame(JsonFormat.printer().omittingInsignificantWhitespace().print(msg)));
	}
}

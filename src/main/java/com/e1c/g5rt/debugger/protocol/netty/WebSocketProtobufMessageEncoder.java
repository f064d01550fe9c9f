/*
 * A Netty outbound encoder that writes each Message's protobuf bytes as one binary frame.
 */
package com.e1c.g5rt.debugger.protocol.netty;

import com.e1c.g5rt.debugger.protocol.Protocol;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageEncoder;
import io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;

import java.util.List;

/**
 * Sends each message as one binary WebSocket frame in protobuf encoding.
 */
public final class WebSocketProtobufMessageEncoder extends MessageToMessageEncoder<Protocol.Message> {

	@Override
	protected void encode(ChannelHandlerContext ctx, Protocol.Message msg, List<Object> out) {
		// wrappedBuffer wraps the serialized array without copying it, and the frame owns that
		// buffer from then on.
		out.add(new BinaryWebSocketFrame(Unpooled.wrappedBuffer(msg.toByteArray())));
	}
}

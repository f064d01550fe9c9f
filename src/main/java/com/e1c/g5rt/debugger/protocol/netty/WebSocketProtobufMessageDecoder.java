/*
 * A Netty inbound decoder that parses each binary frame's bytes as one protobuf Message.
 */
package com.e1c.g5rt.debugger.protocol.netty;

import com.e1c.g5rt.debugger.protocol.Protocol;

import io.netty.buffer.ByteBufInputStream;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;
import io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;

import java.util.List;

/**
 * Reads one message from each binary WebSocket frame in protobuf encoding.
 */
public final class WebSocketProtobufMessageDecoder extends MessageToMessageDecoder<BinaryWebSocketFrame> {

	@Override
	protected void decode(ChannelHandlerContext ctx, BinaryWebSocketFrame frame, List<Object> out) throws Exception {
		// The stream reads the frame's buffer without copying it; closing the stream does not
		// release the frame, which MessageToMessageDecoder releases after decode.
		try (ByteBufInputStream in = new ByteBufInputStream(frame.content())) {
			out.add(Protocol.Message.parseFrom(in));
		}
	}
}

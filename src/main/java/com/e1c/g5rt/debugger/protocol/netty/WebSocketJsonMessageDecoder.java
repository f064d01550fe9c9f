/*
 * A Netty inbound decoder that parses each text frame as protobuf JSON into a builder and passes
 * one built Message on.
 */
package com.e1c.g5rt.debugger.protocol.netty;

import com.e1c.g5rt.debugger.protocol.Protocol;
import com.google.protobuf.util.JsonFormat;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;

import java.util.List;

/**
 * Reads one message from each text WebSocket frame in the protobuf JSON mapping; unknown fields
 * are skipped.
 */
public final class WebSocketJsonMessageDecoder extends MessageToMessageDecoder<TextWebSocketFrame> {

	@Override
	protected void decode(ChannelHandlerContext ctx, TextWebSocketFrame frame, List<Object> out) throws Exception {
		Protocol.Message.Builder builder = Protocol.Message.newBuilder();
		// Skipping unknown fields lets messages with extra fields still be read; malformed JSON
		// throws, and Netty hands the failure to the pipeline as an exception.
		JsonFormat.parser().ignoringUnknownFields().merge(frame.text(), builder);
		out.add(builder.build());
	}
}

/*
 * The last handler of the client pipeline. It forwards decoded protocol messages, WebSocket
 * handshake events, errors and channel unregistration to the connection event consumer, each while
 * holding the shared lock. A completed handshake maps to onConnect, a handshake timeout to an
 * exception, and unregistration to onDisconnect.
 */
package com.e1c.g5rt.debugger.client.connection;

import com.e1c.g5rt.debugger.client.ClientLoggerFactory;
import com.e1c.g5rt.debugger.client.DebugServerConnectionException;
import com.e1c.g5rt.debugger.client.IConnectionEventsConsumer;
import com.e1c.g5rt.debugger.protocol.Protocol;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.websocketx.WebSocketClientProtocolHandler;

import org.slf4j.Logger;

public final class MessageHandler extends SimpleChannelInboundHandler<Protocol.Message> {

	private static final Logger LOGGER = ClientLoggerFactory.getLogger();

	private final Object syncObj;
	private final IConnectionEventsConsumer connectionEventsHandler;

	/**
	 * Counts the HANDSHAKE_ISSUED events seen on this channel; a count above one means the
	 * handshake was sent again.
	 */
	private int issueCount = 0;

	public MessageHandler(Object syncObj, IConnectionEventsConsumer connectionEventsHandler) {
		this.syncObj = syncObj;
		this.connectionEventsHandler = connectionEventsHandler;
	}

	@Override
	public void channelUnregistered(ChannelHandlerContext context) {
		synchronized (syncObj) {
			connectionEventsHandler.onDisconnect();
		}
	}

	@Override
	public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
		synchronized (syncObj) {
			if (evt.equals(WebSocketClientProtocolHandler.ClientHandshakeStateEvent.HANDSHAKE_COMPLETE)) {
				connectionEventsHandler.onConnect();
			} else if (evt.equals(WebSocketClientProtocolHandler.ClientHandshakeStateEvent.HANDSHAKE_TIMEOUT)) {
				connectionEventsHandler.onException(new DebugServerConnectionException(evt.toString()));
			} else if (evt.equals(WebSocketClientProtocolHandler.ClientHandshakeStateEvent.HANDSHAKE_ISSUED)) {
				issueCount++;
			}

			// Once the count passes 1, the warning is logged on every later user event, not only
			// on the next one.
			if (issueCount > 1) {
				LOGGER.warn("suggesting WebSocket handshake problems");
			}

			// Passes the event on so that later handlers still see it.
			super.userEventTriggered(ctx, evt);
		}
	}

	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
		synchronized (syncObj) {
			connectionEventsHandler.onException(cause);
			// super forwards the cause to the next handler in the pipeline.
			super.exceptionCaught(ctx, cause);
		}
	}

	@Override
	protected void channelRead0(ChannelHandlerContext context, Protocol.Message message) {
		synchronized (syncObj) {
			try {
				connectionEventsHandler.onMessageReceive(message);
			} catch (Exception e) {
				// Logs the message but not the exception, then reports the exception to the
				// consumer; it is not passed into the pipeline.
				LOGGER.error("Exception occurred during handling message={}", message);
				connectionEventsHandler.onException(e);
			}
		}
	}

}

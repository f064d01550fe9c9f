/*
 * A Netty inbound handler that turns each complete HTTP response from the server into an exception
 * reported to the connection event consumer, except the 101 upgrade reply. Every message, HTTP or
 * not, is still passed on to the next handler, and all of this happens while holding the shared
 * lock.
 */
package com.e1c.g5rt.debugger.client.connection;

import com.e1c.g5rt.debugger.client.IConnectionEventsConsumer;
import com.e1c.g5rt.debugger.protocol.DebuggerException;
import com.e1c.g5rt.debugger.protocol.ErrorResponseUtils;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpResponseStatus;

public final class HttpErrorsHandler extends ChannelInboundHandlerAdapter {

	private final Object syncObj;
	private final IConnectionEventsConsumer connectionEventsHandler;

	public HttpErrorsHandler(Object syncObj, IConnectionEventsConsumer connectionEventsHandler) {
		this.syncObj = syncObj;
		this.connectionEventsHandler = connectionEventsHandler;
	}

	@Override
	public void channelRead(ChannelHandlerContext ctx, Object msg) {
		// PipelineInitializer gives MessageHandler the same lock object, so the event consumer
		// callbacks from the two handlers never run at the same time.
		synchronized (syncObj) {
			if (msg instanceof FullHttpResponse) {
				processResponse((FullHttpResponse) msg);
			}
			ctx.fireChannelRead(msg);
		}
	}

	private void processResponse(FullHttpResponse msg) {
		// 101 Switching Protocols is the normal WebSocket upgrade reply; every other full response
		// is reported as an error.
		if (msg.status() == HttpResponseStatus.SWITCHING_PROTOCOLS) {
			return;
		}
		DebuggerException debuggerException = ErrorResponseUtils.responseToException(msg);
		connectionEventsHandler.onException(debuggerException);
	}

}

/*
 * Netty inbound handler that checks the first protocol message on a debug agent channel. It
 * accepts only a DebugAgentAttached message that names an active session with a non-empty id. The
 * handler then replaces itself with a JavaDebugAgentMessageHandler for that session and passes it
 * the same message. Anything else disconnects the channel.
 */
package com.e1c.g5rt.debugger.server.connection.common;

import com.e1c.g5rt.debugger.protocol.Protocol;
import com.e1c.g5rt.debugger.server.ISession;
import com.e1c.g5rt.debugger.server.ISessionManager;
import com.e1c.g5rt.debugger.server.ServerLoggerFactory;
import com.e1c.g5rt.debugger.server.internal.channelReaders.JavaDebugAgentMessageHandler;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import org.slf4j.Logger;

public final class JavaDebugAgentPipeline extends SimpleChannelInboundHandler<Protocol.Message> {

	private static final Logger LOGGER = ServerLoggerFactory.getLogger();
	private static final String LOGGER_PREFIX = "JPipeline: ";

	private final ISessionManager manager;

	public JavaDebugAgentPipeline(ISessionManager manager) {
		this.manager = manager;
	}

	@Override
	public void channelUnregistered(ChannelHandlerContext context) {
		LOGGER.debug("{}Inner debug agent was disconnected before starting.", LOGGER_PREFIX);
	}

	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
		LOGGER.error("{}exception caught {}", LOGGER_PREFIX, cause);
		// Logs, then passes the exception on down the pipeline.
		super.exceptionCaught(ctx, cause);
	}
	
	@Override
	protected void channelRead0(ChannelHandlerContext context, Protocol.Message message) throws Exception {
		LOGGER.trace("{}{}", LOGGER_PREFIX, message);
		if (message.getPayloadCase() == Protocol.Message.PayloadCase.DEBUGAGENTATTACHED) {
			ISession session = manager.getSession(message.getDebugAgentAttached().getSessionId());
			if (session.getSessionId().isEmpty() || !session.isActive()) {
				LOGGER.debug("{}disconnecting due to obsolete session", LOGGER_PREFIX);
				context.channel().disconnect();
			} else {
				JavaDebugAgentMessageHandler javaAgentPipeline = new JavaDebugAgentMessageHandler(session);
				// Removing this handler first stops later messages from being checked as first
				// messages again.
				context.pipeline().remove(this);
				context.pipeline().addLast(javaAgentPipeline);
				// первое сообщение передаётся новому обработчику
				javaAgentPipeline.channelRead(context, message);
			}
		} else {
			LOGGER.warn("{}wrong first message from agent: {}", LOGGER_PREFIX, message);
			context.channel().disconnect();
		}
	}
}

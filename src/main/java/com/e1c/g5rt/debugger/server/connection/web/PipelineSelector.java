package com.e1c.g5rt.debugger.server.connection.web;

import com.e1c.g5rt.debugger.protocol.ErrorResponseUtils;
import com.e1c.g5rt.debugger.protocol.RequestAnswer;
import com.e1c.g5rt.debugger.server.ISession;
import com.e1c.g5rt.debugger.server.ISessionManager;
import com.e1c.g5rt.debugger.server.ServerLoggerFactory;
import com.e1c.g5rt.debugger.server.internal.channelReaders.WebClientMessageHandler;
import com.e1c.g5rt.debugger.server.spi.IDebugClientAuthenticator;
import com.e1c.g5rt.debugger.server.spi.ISessionWaiter;

import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.QueryStringDecoder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;

/**
 * Looks at the HTTP request that opens each connection and sets up the channel for the kind of
 * client that sent it: a request to a path ending in {@value #WEB_CLIENT_PATH} comes from a web
 * client agent, which joins the session of its application; any other from a debug client (IDE),
 * which opens a session. An allowed request goes on to the WebSocket handler with that handler's
 * path, {@value #WEB_SOCKET_PATH}, which no request arrives with, so the handler makes the
 * handshake only for the requests the selector allows; a refused one is answered with its error
 * and the connection is closed. Shared by every channel of a service.
 */
@ChannelHandler.Sharable
public final class PipelineSelector extends ChannelInboundHandlerAdapter {

	private static final Logger LOGGER = ServerLoggerFactory.getLogger();

	static final String WEB_CLIENT_PATH = "/webclient"; //$NON-NLS-1$

	/** How long a web client waits for the IDE to open its application's session. */
	private static final long SESSION_WAIT_SECONDS = 10;

	private static final int PROTOCOL_VERSION = 22;

	/** The path of the WebSocket handler behind the selector. */
	static final String WEB_SOCKET_PATH = ""; //$NON-NLS-1$

	private final ISessionManager sessionManager;
	private final IDebugClientAuthenticator authenticator;
	private final ISessionWaiter sessionWaiter;
	private final DebugClientPipelineBuilder debugClientPipelineBuilder;

	public PipelineSelector(ISessionManager sessionManager, IDebugClientAuthenticator authenticator,
			ISessionWaiter sessionWaiter) {
		this.sessionManager = sessionManager;
		this.authenticator = authenticator;
		this.sessionWaiter = sessionWaiter;
		this.debugClientPipelineBuilder = new DebugClientPipelineBuilder(sessionManager, authenticator);
	}

	@Override
	public void channelRead(ChannelHandlerContext ctx, Object msg) {
		if (!(msg instanceof FullHttpRequest)) {
			ctx.fireChannelRead(msg);
			return;
		}
		FullHttpRequest req = (FullHttpRequest) msg;
		QueryStringDecoder queryStringDecoder = new QueryStringDecoder(req.uri());
		RequestAnswer answer;
		try {
			answer = queryStringDecoder.path().endsWith(WEB_CLIENT_PATH)
					? makeWebClientPipeline(ctx, queryStringDecoder)
					: debugClientPipelineBuilder.makePipeline(ctx, queryStringDecoder, req);
		} catch (RuntimeException e) {
			LOGGER.warn("Error occurred during client connection.", e); //$NON-NLS-1$
			answer = RequestAnswer.INTERNAL_SERVER_ERROR;
		}
		if (answer == RequestAnswer.ALLOWED) {
			req.setUri(WEB_SOCKET_PATH);
			ctx.fireChannelRead(req);
		} else {
			req.release();
			RequestAnswer error = answer == null ? RequestAnswer.INTERNAL_SERVER_ERROR : answer;
			ctx.writeAndFlush(ErrorResponseUtils.answerToResponse(error)).addListener(ChannelFutureListener.CLOSE);
		}
	}

	/**
	 * A web client sends its token and protocol version as the query parameters {@code token} and
	 * {@code version}, since a browser cannot add headers to a WebSocket request.
	 */
	private RequestAnswer makeWebClientPipeline(ChannelHandlerContext ctx, QueryStringDecoder queryStringDecoder) {
		String version = parameter(queryStringDecoder, "version"); //$NON-NLS-1$
		if (version == null) {
			return RequestAnswer.BAD_REQUEST_PARAMS;
		}
		int webClientVersion;
		try {
			webClientVersion = Integer.parseInt(version);
		} catch (NumberFormatException e) {
			return RequestAnswer.BAD_REQUEST_PARAMS;
		}
		if (webClientVersion != PROTOCOL_VERSION) {
			return webClientVersion > PROTOCOL_VERSION
					? RequestAnswer.WRONG_WEBCLIENT_PROTOCOL_SERVER_VERSION_SMALLER
					: RequestAnswer.WRONG_WEBCLIENT_PROTOCOL_SERVER_VERSION_BIGGER;
		}
		String applicationId = authenticator.authenticateAndGetApplicationId(parameter(queryStringDecoder, "token")); //$NON-NLS-1$
		if (applicationId == null) {
			return RequestAnswer.FORBIDDEN_BY_AUTHORISATION_SERVICE;
		}
		String sessionId = sessionWaiter.waitForSession(applicationId, SESSION_WAIT_SECONDS, TimeUnit.SECONDS);
		ISession session = sessionId == null ? ISession.NO_SESSION : sessionManager.getSession(sessionId);
		if (!session.isActive()) {
			return RequestAnswer.SESSION_DOES_NOT_EXIST;
		}
		try {
			WebSocketHelper.upgradeContextToWebSockets(queryStringDecoder, ctx);
		} catch (IllegalArgumentException e) {
			LOGGER.warn("Bad web client request.", e); //$NON-NLS-1$
			return RequestAnswer.BAD_REQUEST_PARAMS;
		}
		ctx.pipeline().addLast(new WebClientMessageHandler(session));
		return RequestAnswer.ALLOWED;
	}

	private static String parameter(QueryStringDecoder queryStringDecoder, String name) {
		List<String> values = queryStringDecoder.parameters().get(name);
		return values == null || values.isEmpty() ? null : values.get(0);
	}
}

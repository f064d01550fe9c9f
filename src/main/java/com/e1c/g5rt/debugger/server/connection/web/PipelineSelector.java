/*
 * Every request takes one of two paths. An IDE request goes straight to the pipeline builder. A
 * web client request is checked, then waits on a pool thread and returns to the channel's event
 * loop. Both paths end in answer, which either forwards the request for the handshake or releases
 * it and writes an error before closing the connection. One instance serves all channels, so every
 * value that belongs to one request travels in lambdas and never in fields.
 */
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
import io.netty.util.concurrent.DefaultThreadFactory;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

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

	/**
	 * A web client must send exactly this version. Any other value is refused with a code that
	 * says which side is newer.
	 */
	private static final int PROTOCOL_VERSION = 22;

	/** The threads on which web clients wait for their sessions, off the channels' workers. */
	private static final Executor SESSION_WAITS = Executors
			.newCachedThreadPool(new DefaultThreadFactory("Debugger-session-wait", true)); //$NON-NLS-1$

	/** The path of the WebSocket handler behind the selector. */
	static final String WEB_SOCKET_PATH = ""; //$NON-NLS-1$

	/**
	 * All fields are set once in the constructor, because many channels read them at the same
	 * time.
	 */
	private final ISessionManager sessionManager;
	private final IDebugClientAuthenticator authenticator;
	private final ISessionWaiter sessionWaiter;
	private final DebugClientPipelineBuilder debugClientPipelineBuilder;

	public PipelineSelector(ISessionManager sessionManager, IDebugClientAuthenticator authenticator,
			ISessionWaiter sessionWaiter) {
		this.sessionManager = sessionManager;
		this.authenticator = authenticator;
		this.sessionWaiter = sessionWaiter;
		// The IDE path is handed to this builder, which uses the same session manager and
		// authenticator.
		this.debugClientPipelineBuilder = new DebugClientPipelineBuilder(sessionManager, authenticator);
	}

	@Override
	public void channelRead(ChannelHandlerContext ctx, Object msg) {
		// Anything that is not a whole HTTP request passes through untouched, for example the
		// WebSocket frames that follow the handshake.
		if (!(msg instanceof FullHttpRequest)) {
			ctx.fireChannelRead(msg);
			return;
		}
		FullHttpRequest req = (FullHttpRequest) msg;
		QueryStringDecoder queryStringDecoder = new QueryStringDecoder(req.uri());
		// The path does not include the query string. So /app/webclient?version=22 is treated as a
		// web client, while /webclient/ is treated as an IDE.
		if (!queryStringDecoder.path().endsWith(WEB_CLIENT_PATH)) {
			answer(ctx, req, () -> debugClientPipelineBuilder.makePipeline(ctx, queryStringDecoder, req));
			return;
		}
		RequestAnswer refused = answerOf(() -> waitForSession(ctx, req, queryStringDecoder));
		// For a web client, ALLOWED only means the wait has begun. Until the waiting thread posts
		// answer back onto the channel's executor, the request is held here, neither forwarded nor
		// released.
		if (refused != RequestAnswer.ALLOWED) {
			answer(ctx, req, () -> refused);
		}
	}

	private void answer(ChannelHandlerContext ctx, FullHttpRequest req, Supplier<RequestAnswer> pipeline) {
		RequestAnswer answer = answerOf(pipeline);
		if (answer == RequestAnswer.ALLOWED) {
			// Only here does a request reach the handler behind this one, carrying that handler's
			// path instead of the client's. The query was already parsed into queryStringDecoder,
			// so the pipeline builders lose nothing when the URI is replaced.
			req.setUri(WEB_SOCKET_PATH);
			ctx.fireChannelRead(req);
		} else {
			// The request is reference counted and goes no further on this path, so it is released
			// here. On the allowed path the next handler takes ownership of it.
			req.release();
			// A supplier that returns null counts as an internal error, so the client always
			// receives an answer.
			RequestAnswer error = answer == null ? RequestAnswer.INTERNAL_SERVER_ERROR : answer;
			// The connection is closed once the error response has been written.
			ctx.writeAndFlush(ErrorResponseUtils.answerToResponse(error)).addListener(ChannelFutureListener.CLOSE);
		}
	}

	/**
	 * Only a runtime exception is logged and turned into INTERNAL_SERVER_ERROR; an Error still
	 * propagates out of the handler.
	 */
	private static RequestAnswer answerOf(Supplier<RequestAnswer> pipeline) {
		try {
			return pipeline.get();
		} catch (RuntimeException e) {
			LOGGER.warn("Error occurred during client connection.", e); //$NON-NLS-1$
			return RequestAnswer.INTERNAL_SERVER_ERROR;
		}
	}

	/**
	 * A web client sends its token and protocol version as the query parameters {@code token} and
	 * {@code version}, since a browser cannot add headers to a WebSocket request. It may come before
	 * the IDE has opened its application's session: it waits on another thread, which the session's
	 * start wakes, so that this worker goes on serving its other channels (the IDE's handshake among
	 * them), and is answered back on the worker.
	 *
	 * @return the refusal, or ALLOWED once the wait has begun
	 */
	private RequestAnswer waitForSession(ChannelHandlerContext ctx, FullHttpRequest req,
			QueryStringDecoder queryStringDecoder) {
		String version = parameter(queryStringDecoder, "version"); //$NON-NLS-1$
		if (version == null) {
			return RequestAnswer.BAD_REQUEST_PARAMS;
		}
		int webClientVersion;
		try {
			// A value that is not a decimal int, such as 22a or a number past the int range, is
			// answered as a bad parameter rather than as an internal error.
			webClientVersion = Integer.parseInt(version);
		} catch (NumberFormatException e) {
			return RequestAnswer.BAD_REQUEST_PARAMS;
		}
		// Example: version 23 gives SERVER_VERSION_SMALLER and version 21 gives
		// SERVER_VERSION_BIGGER, each named from the server's side.
		if (webClientVersion != PROTOCOL_VERSION) {
			return webClientVersion > PROTOCOL_VERSION
					? RequestAnswer.WRONG_WEBCLIENT_PROTOCOL_SERVER_VERSION_SMALLER
					: RequestAnswer.WRONG_WEBCLIENT_PROTOCOL_SERVER_VERSION_BIGGER;
		}
		// A missing token reaches the authenticator as null, which its contract allows. The check
		// happens before any pool thread is taken for waiting.
		String applicationId = authenticator.authenticateAndGetApplicationId(parameter(queryStringDecoder, "token")); //$NON-NLS-1$
		if (applicationId == null) {
			return RequestAnswer.FORBIDDEN_BY_AUTHORISATION_SERVICE;
		}
		// The pool thread blocks for up to SESSION_WAIT_SECONDS, so the event loop itself is never
		// blocked by the wait.
		SESSION_WAITS.execute(() -> {
			String sessionId = null;
			// If the waiter throws, the error is logged and treated like a timeout: sessionId
			// stays null, and the client is answered SESSION_DOES_NOT_EXIST.
			try {
				sessionId = sessionWaiter.waitForSession(applicationId, SESSION_WAIT_SECONDS, TimeUnit.SECONDS);
			} catch (RuntimeException e) {
				LOGGER.warn("Error occurred while a web client waited for its session.", e); //$NON-NLS-1$
			}
			// The value is copied into an effectively final local so that the lambda below can
			// capture it.
			String waited = sessionId;
			// The result goes back to the channel's own executor, so the pipeline is changed and
			// the answer written on the thread that owns the channel.
			ctx.executor().execute(() -> answer(ctx, req, () -> makeWebClientPipeline(ctx, queryStringDecoder, waited)));
		});
		// Returning ALLOWED here tells channelRead not to answer yet. The real answer comes from
		// the task submitted above.
		return RequestAnswer.ALLOWED;
	}

	private RequestAnswer makeWebClientPipeline(ChannelHandlerContext ctx, QueryStringDecoder queryStringDecoder,
			String sessionId) {
		// A null id maps to NO_SESSION, and getSession also returns NO_SESSION for an unknown id.
		// Since NO_SESSION is never active, a timed-out wait, a failed wait and a session that
		// ended before the answer all give SESSION_DOES_NOT_EXIST.
		ISession session = sessionId == null ? ISession.NO_SESSION : sessionManager.getSession(sessionId);
		if (!session.isActive()) {
			return RequestAnswer.SESSION_DOES_NOT_EXIST;
		}
		try {
			// The codecs are added before the message handler, so the handler, added last,
			// receives decoded messages. An unknown format throws before any codec is added.
			WebSocketHelper.upgradeContextToWebSockets(queryStringDecoder, ctx);
		} catch (IllegalArgumentException e) {
			LOGGER.warn("Bad web client request.", e); //$NON-NLS-1$
			return RequestAnswer.BAD_REQUEST_PARAMS;
		}
		ctx.pipeline().addLast(new WebClientMessageHandler(session));
		return RequestAnswer.ALLOWED;
	}

	private static String parameter(QueryStringDecoder queryStringDecoder, String name) {
		// Only the first value counts: ?version=22&version=23 gives 22. A name that is missing, or
		// present with no values, gives null.
		List<String> values = queryStringDecoder.parameters().get(name);
		return values == null || values.isEmpty() ? null : values.get(0);
	}
}

/*
 * Decides whether an IDE connection request may open a debug session and, if it may, turns the
 * channel into a WebSocket session channel. makePipeline first authenticates from the HTTP
 * headers: the session id and protocol version headers must be present, the version must equal 22,
 * and the authenticator must resolve the Authorization value to an application id. Only then does
 * registration run: a session is registered with the session manager, the context is upgraded to
 * WebSockets and the session handlers are appended. Results are RequestAnswer codes, with ALLOWED
 * meaning the channel is ready, and the failures checked for here are returned as codes rather
 * than thrown.
 */
package com.e1c.g5rt.debugger.server.connection.web;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.debugger.protocol.DebugIsDisabledInApplicationException;
import com.e1c.g5rt.debugger.protocol.RequestAnswer;
import com.e1c.g5rt.debugger.protocol.SessionAlreadyExistsException;
import com.e1c.g5rt.debugger.server.ApplicationDoesNotExistException;
import com.e1c.g5rt.debugger.server.ISession;
import com.e1c.g5rt.debugger.server.ISessionManager;
import com.e1c.g5rt.debugger.server.ServerLoggerFactory;
import com.e1c.g5rt.debugger.server.internal.channelReaders.IDEChannelContext;
import com.e1c.g5rt.debugger.server.internal.channelReaders.IDEDebugClientMessageHandler;
import com.e1c.g5rt.debugger.server.internal.channelReaders.SetBreakpointsInterceptor;
import com.e1c.g5rt.debugger.server.spi.IDebugClientAuthenticator;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.QueryStringDecoder;

import org.slf4j.Logger;

/**
 * Инициализация пайплайна для клиентов (IDE)
 */
final class DebugClientPipelineBuilder {

    private static final Logger LOGGER = ServerLoggerFactory.getLogger();

    private static final String LOGGER_PREFIX = "DebugClientPipeline";

    /**
     * Used only during registration; authentication doesn't touch it.
     */
    private final ISessionManager sessionManager;

    private final IDebugClientAuthenticator debugTokenResolver;

    DebugClientPipelineBuilder(ISessionManager sessionManager, IDebugClientAuthenticator debugTokenResolver) {
        this.sessionManager = sessionManager;
        this.debugTokenResolver = debugTokenResolver;
    }

    /**
     * @return код для ответа в IDE
     */
    @Nullable
    RequestAnswer makePipeline(ChannelHandlerContext ctx, QueryStringDecoder queryStringDecoder, FullHttpRequest req) {
        LOGGER.debug("Client authentication started");
        // Authentication finishes before any session state is created, so a rejected request
        // leaves the session manager untouched.
        AuthenticationResult authenticationResult = authenticateClient(req);
        if (authenticationResult.requestAnswer != RequestAnswer.ALLOWED) {
            LOGGER.debug("Client authentication failed. answer={}", authenticationResult);
            // обработка прошла неуспешно. возвращаем код для отправки в IDE
            return authenticationResult.requestAnswer;
        }
        LOGGER.debug("Client authentication succeed. answer={}", authenticationResult);
        // The application id returned by the authenticator, not any header, becomes the session's
        // application id.
        return registerClient(req, queryStringDecoder, ctx, authenticationResult.applicationId);
    }

    /**
     * Валидация клиентского подключения.
     *
     * @param req http запрос.
     *
     * @return Ответ с кодом результата аутентификации и идентификатором приложения, если аутентификация прошла успешно.
     * Если во время аутентификации произошла ошибка, то результат будет заполнен кодом ошибки
     */
    private AuthenticationResult authenticateClient(FullHttpRequest req) {
        // Checks run in a fixed order and the first failure wins. For example, a request lacking
        // both the session id and the version headers gets BAD_REQUEST_PARAMS, not a version
        // error.
        if (req.headers() == null) {
            LOGGER.warn("{}: http request from IDE doesn't contain headers.", LOGGER_PREFIX);
            return authFail(RequestAnswer.BAD_REQUEST_PARAMS);
        }
        if (!req.headers().contains("X-Debug-SessionId")) {
            LOGGER.warn("{}:headers don't contain {}", LOGGER_PREFIX, "X-Debug-SessionId");
            return authFail(RequestAnswer.BAD_REQUEST_PARAMS);
        }
        if (!req.headers().contains("X-Debug-Version")) {
            LOGGER.warn("{}: http request from IDE doesn't contain header with version: {}",
                LOGGER_PREFIX, "X-Debug-Version");
            // A missing version header gets the same server-version-bigger code as an IDE that
            // reports a lower version.
            return authFail(RequestAnswer.WRONG_IDE_PROTOCOL_SERVER_VERSION_BIGGER);
        }
        // An unparsable value comes back as -1, which is below 22 and so is also answered with the
        // server-version-bigger code.
        int ideProtocolVersion = parseIdeProtocolVersion(req);
        if (22 != ideProtocolVersion) {
            LOGGER.warn("{}: server protocol version is {} and IDE requests {}.",
                LOGGER_PREFIX,
                22,
                ideProtocolVersion);

            RequestAnswer errorAnswer;
            // Example: if the IDE sends 23, then 22 < 23 and the server's version is the smaller
            // one. If the IDE sends 21, or text that parses to -1, the server's version is the
            // bigger one.
            if (22 < ideProtocolVersion) {
                errorAnswer = RequestAnswer.WRONG_IDE_PROTOCOL_SERVER_VERSION_SMALLER;
            } else {
                errorAnswer = RequestAnswer.WRONG_IDE_PROTOCOL_SERVER_VERSION_BIGGER;
            }
            return authFail(errorAnswer);
        }

        // Netty returns null for a missing header, and that null is passed to the authenticator
        // unchanged; a null application id coming back means rejection.
        String debugToken = req.headers().get("Authorization");
        String applicationId = debugTokenResolver.authenticateAndGetApplicationId(debugToken);
        if (applicationId == null) {
            LOGGER.info("Debug token resolving service blocked token. Rejecting debug session initialization.");
            return authFail(RequestAnswer.FORBIDDEN_BY_AUTHORISATION_SERVICE);
        } else {
            LOGGER.info("Authentication of debug client succeed. applicationId={}", applicationId);
            return AuthenticationResult.success(applicationId);
        }
    }

    /**
     * Carries either ALLOWED with an application id or a failure code with a null id. The two
     * factories are the only way to build one, which keeps that pairing.
     */
    private static class AuthenticationResult {

        private final String applicationId;

        private final RequestAnswer requestAnswer;

        private AuthenticationResult(RequestAnswer requestAnswer, String applicationId) {
            this.applicationId = applicationId;
            this.requestAnswer = requestAnswer;
        }

        private static AuthenticationResult fail(RequestAnswer result) {
            return new AuthenticationResult(result, null);
        }

        private static AuthenticationResult success(String applicationId) {
            return new AuthenticationResult(RequestAnswer.ALLOWED, applicationId);
        }

        @Override
        public String toString() {
            return "AuthenticationResult{" +
                "applicationId='" + applicationId + '\'' +
                ", requestAnswer=" + requestAnswer +
                '}';
        }

    }

    private int parseIdeProtocolVersion(FullHttpRequest req) {
        // Stays -1 when parsing fails, including a null header value, because Integer.parseInt
        // throws NumberFormatException for null as well.
        int ideProtocolVersion = -1;
        String version = req.headers().get("X-Debug-Version");
        try {
            ideProtocolVersion = Integer.parseInt(version);
        } catch (NumberFormatException e) {
            LOGGER.warn("{}: http request from IDE contains bad header with version. Can't parse:\"{}\".",
                LOGGER_PREFIX,
                version);
        }
        return ideProtocolVersion;
    }

    @Nonnull
    private AuthenticationResult authFail(RequestAnswer failureReason) {
        return AuthenticationResult.fail(failureReason);
    }

    /**
     * Регистрация оркестратором клиента используя данный IDE-PaaS
     *
     * @return код для ответа в IDE или ALLOWED, если ошибок нет
     */
    private RequestAnswer registerClient(FullHttpRequest req, QueryStringDecoder queryStringDecoder, ChannelHandlerContext ctx, String applicationId) {
        LOGGER.info("Got applicationId={} for debug from PaaS", applicationId);
        // Authorization is read again here so that the session context stores the raw token next
        // to the resolved application id.
        String token = req.headers().get("Authorization");
        // Общий текст для ошибок, на случай если не получилось обогощить сообщение более конкретной инфой
        String errorString = "Error occurred during client registration.";

        ISession session;
        try {
            String sessionId = req.headers().get("X-Debug-SessionId");
            // The channel context ties this Netty channel to the IDE's session id header, the
            // application id and the token; the session manager builds the session from it.
            IDEChannelContext channelContext = new IDEChannelContext(ctx.channel(), sessionId, applicationId, token);
            session = sessionManager.registerSession(channelContext);
        } catch (SessionAlreadyExistsException e) {
            LOGGER.warn("Got session already exists during client registration", e);
            return RequestAnswer.SESSION_WITH_THIS_KEY_ALREADY_EXISTS;
        } catch (DebugIsDisabledInApplicationException e) {
            LOGGER.warn(errorString, e);
            return RequestAnswer.DEBUG_IS_DISABLED_IN_APPLICATION;
        } catch (ApplicationDoesNotExistException e) {
            LOGGER.warn(errorString, e);
            return RequestAnswer.APPLICATION_DOES_NOT_EXIST;
        } catch (Exception e) {
            LOGGER.warn(errorString, e);
            return RequestAnswer.INTERNAL_SERVER_ERROR;
        }

        try {
            // The upgrade happens only after a session exists, so a request that fails
            // registration never becomes a WebSocket; an IllegalArgumentException from the upgrade
            // is answered with BAD_REQUEST_PARAMS.
            WebSocketHelper.upgradeContextToWebSockets(queryStringDecoder, ctx);
        } catch (IllegalArgumentException e) {
            LOGGER.warn(errorString, e);
            return RequestAnswer.BAD_REQUEST_PARAMS;
        }

        // Both handlers are appended at the tail in this order, so inbound messages reach the
        // breakpoint interceptor before the message handler; each one holds the session just
        // registered.
        ctx.pipeline().addLast(new SetBreakpointsInterceptor(session));
        ctx.pipeline().addLast(new IDEDebugClientMessageHandler(session));

        return RequestAnswer.ALLOWED;
    }

}

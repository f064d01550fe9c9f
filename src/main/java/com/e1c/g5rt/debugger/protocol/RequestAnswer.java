/*
 * Pairs each outcome of a connection request with the HTTP status sent back and a supplier of its
 * localized text, which ErrorResponseUtils puts into the response body.
 */
package com.e1c.g5rt.debugger.protocol;

import io.netty.handler.codec.http.HttpResponseStatus;

import java.util.function.Supplier;

/**
 * The debug server's answer to a client's connection request: the HTTP status sent back and the
 * text that the client shows. Only ALLOWED lets the connection go on to WebSocket.
 */
public enum RequestAnswer {

	/**
	 * 101 with an empty text, because the request goes on to the WebSocket upgrade and sends no
	 * error body.
	 */
	ALLOWED(HttpResponseStatus.SWITCHING_PROTOCOLS, () -> ""), //$NON-NLS-1$
	BAD_REQUEST_PARAMS(HttpResponseStatus.BAD_REQUEST, IMessageList.Messages::missing_arguments_on_connect),
	/**
	 * The four version answers all send 400 and differ only in the text, which names the side, IDE
	 * or web client, and which version is newer.
	 */
	WRONG_IDE_PROTOCOL_SERVER_VERSION_BIGGER(HttpResponseStatus.BAD_REQUEST,
			IMessageList.Messages::server_version_bigger_than_ide),
	WRONG_IDE_PROTOCOL_SERVER_VERSION_SMALLER(HttpResponseStatus.BAD_REQUEST,
			IMessageList.Messages::server_version_smaller_than_ide),
	WRONG_WEBCLIENT_PROTOCOL_SERVER_VERSION_BIGGER(HttpResponseStatus.BAD_REQUEST,
			IMessageList.Messages::server_version_bigger_than_webclient),
	WRONG_WEBCLIENT_PROTOCOL_SERVER_VERSION_SMALLER(HttpResponseStatus.BAD_REQUEST,
			IMessageList.Messages::server_version_smaller_than_webclient),
	/**
	 * Failed authentication and debugging that is turned off both send 403; only the text tells
	 * them apart.
	 */
	FORBIDDEN_BY_AUTHORISATION_SERVICE(HttpResponseStatus.FORBIDDEN, IMessageList.Messages::authentication_failed),
	/**
	 * 409 for a session key that is already registered; a missing session and a missing
	 * application both send 404.
	 */
	SESSION_WITH_THIS_KEY_ALREADY_EXISTS(HttpResponseStatus.CONFLICT, IMessageList.Messages::session_already_exist),
	SESSION_DOES_NOT_EXIST(HttpResponseStatus.NOT_FOUND, IMessageList.Messages::session_does_not_exist),
	DEBUG_IS_DISABLED_IN_APPLICATION(HttpResponseStatus.FORBIDDEN,
			IMessageList.Messages::debug_is_disabled_in_the_application),
	APPLICATION_DOES_NOT_EXIST(HttpResponseStatus.NOT_FOUND,
			IMessageList.Messages::debug_is_requested_for_nonexistent_application),
	INTERNAL_SERVER_ERROR(HttpResponseStatus.INTERNAL_SERVER_ERROR, IMessageList.Messages::unexpected_internal_error);

	private final HttpResponseStatus status;
	/**
	 * A supplier, so each call to message() gets the localized text again instead of fixing it
	 * when the enum loads.
	 */
	private final Supplier<String> message;

	RequestAnswer(HttpResponseStatus status, Supplier<String> message) {
		this.status = status;
		this.message = message;
	}

	public HttpResponseStatus status() {
		return status;
	}

	public String message() {
		return message.get();
	}
}

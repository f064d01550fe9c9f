/*
 * An unchecked exception whose message is the localized connection-error text with the reason
 * filled in.
 */
package com.e1c.g5rt.debugger.client;

/**
 * The debug client could not connect to the debug server, or lost the connection.
 */
public final class DebugServerConnectionException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public DebugServerConnectionException(String reason) {
		super(IMessageList.Messages.connection_to_debug_server_error_occurred(reason));
	}

	public DebugServerConnectionException(Throwable cause) {
		// String.valueOf turns a null cause message into the text "null" instead of failing; the
		// cause is kept for its stack trace.
		super(IMessageList.Messages.connection_to_debug_server_error_occurred(String.valueOf(cause.getMessage())), cause);
	}
}

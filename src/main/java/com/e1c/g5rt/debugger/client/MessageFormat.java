package com.e1c.g5rt.debugger.client;

/**
 * How messages are written on the WebSocket connection.
 */
public enum MessageFormat {
	/** Binary frames in protobuf encoding. */
	PROTOBUF,
	/** Text frames in the protobuf JSON mapping. */
	JSON
}

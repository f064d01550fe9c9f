/*
 * Sends protocol messages to the debug server and closes the link; ITransport extends it with
 * connect.
 */
package com.e1c.g5rt.debugger.client;

import com.e1c.g5rt.debugger.protocol.Protocol;

/**
 * The debug client's connection to the debug server.
 */
public interface IConnection {

	void send(Protocol.Message message);

	void close();
}

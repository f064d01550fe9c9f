package com.e1c.g5rt.debugger.client.connection;

import com.e1c.g5rt.debugger.client.IConnection;

import io.netty.handler.codec.http.HttpHeaders;

import java.net.URI;

/**
 * A way to reach the debug server.
 */
public interface ITransport extends IConnection {

	/**
	 * Connects and sets the channel up with the pipeline; returns once connected.
	 *
	 * @param connectionTimeout seconds
	 */
	void connect(PipelineInitializer pipeline, URI uri, HttpHeaders headers, int connectionTimeout);
}

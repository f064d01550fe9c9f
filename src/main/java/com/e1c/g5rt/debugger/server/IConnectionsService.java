/*
 * Lifecycle of the server's connection endpoints: start opens them and stop closes them.
 */
package com.e1c.g5rt.debugger.server;

/**
 * Opens and closes the channels through which clients and agents reach the debug server.
 */
public interface IConnectionsService {

	void start();

	void stop();
}

/*
 * Declares a callback that receives the id of a session when it is unregistered.
 */
package com.e1c.g5rt.debugger.server.spi;

/**
 * Hears when a debug session ends.
 */
public interface ISessionEndListener {

	void onSessionUnregistered(String sessionId);
}

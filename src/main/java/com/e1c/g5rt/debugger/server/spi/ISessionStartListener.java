/*
 * Declares a callback that receives a session's id and its application id when the session is
 * registered.
 */
package com.e1c.g5rt.debugger.server.spi;

/**
 * Hears when a debug session starts.
 */
public interface ISessionStartListener {

	void notifySessionRegistered(String sessionId, String applicationId);
}

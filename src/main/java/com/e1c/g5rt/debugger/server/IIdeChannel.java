/*
 * The channel to the IDE that opened a session, with that session's id, the application id and the
 * token the IDE connected with.
 */
package com.e1c.g5rt.debugger.server;

/**
 * The connection with the debug client (IDE) that opened a session.
 */
public interface IIdeChannel extends IParticipantChannel {

	String getSessionId();

	String getApplicationId();

	/**
	 * The authorization token the client connected with, or null.
	 */
	String getToken();
}

/*
 * Registers debug sessions for IDE channels and looks them up by id. As a resolver it also maps an
 * application id to its session id, and as an end listener it is told when a session is
 * unregistered.
 */
package com.e1c.g5rt.debugger.server;

import com.e1c.g5rt.debugger.protocol.DebuggerException;
import com.e1c.g5rt.debugger.server.spi.IDebugSessionResolver;
import com.e1c.g5rt.debugger.server.spi.ISessionEndListener;

/**
 * Registers the debug sessions opened by debug clients and finds them by id.
 */
public interface ISessionManager extends IDebugSessionResolver, ISessionEndListener {

	/**
	 * @return the session with the id, or {@link ISession#NO_SESSION}
	 */
	ISession getSession(String sessionId);

	ISession registerSession(IIdeChannel channelContext) throws DebuggerException;

	void shutdown();
}

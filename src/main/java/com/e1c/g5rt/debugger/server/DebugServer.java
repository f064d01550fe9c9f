/*
 * Builds the session manager and the manager of clients waiting for a session. It registers the
 * waiting manager as the session manager's session-start listener, so waiting clients learn when a
 * session starts. The two public constructors differ only in whether an app provider is passed to
 * the SessionManager.
 */
package com.e1c.g5rt.debugger.server;

import com.e1c.g5rt.debugger.server.internal.SessionManager;
import com.e1c.g5rt.debugger.server.internal.WaitingForSessionManager;

/**
 * The debug server's state shared by its connection services: the registered sessions and the
 * clients waiting for one.
 */
public final class DebugServer {

	private final SessionManager sessionManager;
	private final WaitingForSessionManager waitingForSessionManager;

	/**
	 * A server that lets every application be debugged.
	 */
	public DebugServer() {
		this(new SessionManager());
	}

	public DebugServer(IDebuggableAppProvider appProvider) {
		this(new SessionManager(appProvider));
	}

	private DebugServer(SessionManager sessionManager) {
		this.sessionManager = sessionManager;
		this.waitingForSessionManager = new WaitingForSessionManager(sessionManager);
		// The listener is set after both managers exist, because the waiting manager is built from
		// the session manager.
		sessionManager.setSessionStartListener(waitingForSessionManager);
	}

	public ISessionManager getSessionManager() {
		return sessionManager;
	}

	public WaitingForSessionManager getWaitingForSessionManager() {
		return waitingForSessionManager;
	}
}

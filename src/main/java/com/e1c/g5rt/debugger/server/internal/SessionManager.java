/*
 * Keeps a registry of sessions by session id and allows one live session per application.
 * registerSession validates the ids, asks the provider whether debugging is enabled, rejects a
 * duplicate id, calmly shuts down any other session of the same application, and then wires up,
 * stores and starts the new session. A session that ends without the calm flag reports back
 * through onSessionUnregistered, which removes it. shutdown() stops new registrations and calmly
 * closes every session.
 */
package com.e1c.g5rt.debugger.server.internal;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.debugger.protocol.DebugIsDisabledInApplicationException;
import com.e1c.g5rt.debugger.protocol.DebuggerException;
import com.e1c.g5rt.debugger.protocol.SessionAlreadyExistsException;
import com.e1c.g5rt.debugger.server.IDebuggableAppProvider;
import com.e1c.g5rt.debugger.server.IIdeChannel;
import com.e1c.g5rt.debugger.server.ISession;
import com.e1c.g5rt.debugger.server.ISessionManager;
import com.e1c.g5rt.debugger.server.ServerLoggerFactory;
import com.e1c.g5rt.debugger.server.spi.ISessionStartListener;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import lombok.val;
import org.slf4j.Logger;

public final class SessionManager implements ISessionManager {

	private static final Logger LOGGER = ServerLoggerFactory.getLogger();

	private final IDebuggableAppProvider appDebugSettingsService;
	/**
	 * This is a concurrent map because getSession, getSessions and getSessionId read it without
	 * the monitor that registerSession holds.
	 */
	private final ConcurrentHashMap<String, Session> sessionIdToSessionMap = new ConcurrentHashMap<>();
	private volatile boolean isStopped = false;
	/**
	 * This may be null. Sessions only get this listener if it was set before they were registered.
	 */
	private ISessionStartListener onSessionStart;

	public SessionManager() {
		this.appDebugSettingsService = DefaultDebuggableAppProvider.INSTANCE;
	}

	public SessionManager(@Nonnull IDebuggableAppProvider appDebugSettingsService) {
		G5Preconditions.checkArgumentNotNull(appDebugSettingsService);
		this.appDebugSettingsService = appDebugSettingsService;
	}

	@Override
	public ISession getSession(String sessionId) {
		val session = sessionIdToSessionMap.get(sessionId);
		if (session == null) {
			return ISession.NO_SESSION;
		}
		else {
			return session;
		}
	}

	/**
	 * Returns a snapshot list that contains only active sessions.
	 */
	public Collection<Session> getSessions() {
		return sessionIdToSessionMap.values().stream()
				.filter(Session::isActive)
				.collect(Collectors.toList());
	}

	@Override
	public synchronized Session registerSession(IIdeChannel channelContext) throws DebuggerException {
		if (isStopped) {
			throw new IllegalStateException("Session manager already stopped.");
		}

		String sessionId = channelContext.getSessionId();
		String applicationId = channelContext.getApplicationId();
		G5Preconditions.checkIsNotNullOrEmpty(sessionId, "sessionId should not be null or empty.");
		G5Preconditions.checkIsNotNullOrEmpty(applicationId, "applicationId should not be null or empty.");

		LOGGER.info("Registering a new session with id={} and appId={}", sessionId, applicationId);
		// The debug-enabled check comes before the duplicate check, so a disabled application gets
		// that exception even when its id is a duplicate.
		boolean debugEnabled = appDebugSettingsService.isDebugEnabled(applicationId);
		if (!debugEnabled) {
			throw new DebugIsDisabledInApplicationException();
		}

		if (sessionIdToSessionMap.containsKey(sessionId)) {
			throw new SessionAlreadyExistsException();
		}

		// The loop iterates over an array copy because it removes entries. The calm shutdown means
		// the old session does not call back, so its entry is removed here.
		for (Session oldSession : sessionIdToSessionMap.values().toArray(new Session[0])) {
			if (oldSession.getApplicationId().equals(applicationId)) {
				oldSession.shutdown(true);
				val oldSessionId = oldSession.getSessionId();
				LOGGER.info("Session on the same application is found. id={}, appId={}", oldSessionId, applicationId);
				LOGGER.info("Register new session id={} and kick old one id={}.", sessionId, oldSessionId);
				sessionIdToSessionMap.remove(oldSessionId);
			}
		}

		Session newSession = new Session(channelContext);
		if (onSessionStart != null) {
			newSession.subscribeSessionStart(onSessionStart);
		}
		// The manager itself acts as the end listener, so a non-calm shutdown of the session
		// removes its entry through onSessionUnregistered.
		newSession.subscribeSessionEnd(this);
		newSession.setApplicationDebugProxy(appDebugSettingsService.getApplicationDebugProxy(applicationId));
		// The session is stored before start(), so a start listener that looks up the session for
		// its application finds it.
		sessionIdToSessionMap.put(sessionId, newSession);
		newSession.start();
		LOGGER.info(
				"Session with id={} for appId={} created.",
				newSession.getSessionId(),
				newSession.getApplicationId());
		return newSession;
	}

	@Override
	public void shutdown() {
		// The flag is set first, so registrations that check it afterwards throw
		// IllegalStateException.
		isStopped = true;
		// The map is copied and cleared before the sessions are shut down, and the calm flag stops
		// them from calling back into the map.
		val sessions = sessionIdToSessionMap.values().toArray(new Session[0]);
		sessionIdToSessionMap.clear();
		for (val session : sessions) {
			session.shutdown(true);
		}
		LOGGER.debug("Session manager is shutdown.");
	}

	@Override
	public void onSessionUnregistered(String sessionId) {
		G5Preconditions.checkIsNotNullOrEmpty(sessionId, "sessionId should not be null or empty.");
		sessionIdToSessionMap.remove(sessionId);
		LOGGER.debug("Session with SessionId = {} was unregistered.", sessionId);
	}

	@Override
	public String getSessionId(String applicationId) {
		for (Session session : sessionIdToSessionMap.values()) {
			if (session.getApplicationId().equals(applicationId)) {
				return session.getSessionId();
			}
		}
		return null;
	}

	/**
	 * The new listener only applies to sessions registered after this call.
	 */
	public void setSessionStartListener(ISessionStartListener onSessionStart) {
		this.onSessionStart = onSessionStart;
	}

}

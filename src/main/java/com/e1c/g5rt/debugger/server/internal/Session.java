/*
 * Binds one IDE channel and any number of debug agent channels, keyed by agent id, to a single
 * application debug session and routes messages between them. A session is built from the IDE
 * channel, then gets its listeners and proxy, and then start() fires the start listener followed
 * by the proxy. Messages go to all agents, to the one agent serving a destination id, or to the
 * IDE. The agent map is guarded by a read-write lock: attach, detach and shutdown take the write
 * lock and sends take the read lock. The volatile stop flag is checked outside the lock for an
 * early exit.
 */
package com.e1c.g5rt.debugger.server.internal;

import com.e1c.g5rt.debugger.protocol.Protocol.Message;
import com.e1c.g5rt.debugger.server.IDebugAgentChannel;
import com.e1c.g5rt.debugger.server.IIdeChannel;
import com.e1c.g5rt.debugger.server.IParticipantChannel;
import com.e1c.g5rt.debugger.server.ISession;
import com.e1c.g5rt.debugger.server.ServerLoggerFactory;
import com.e1c.g5rt.debugger.server.spi.IApplicationDebugProxy;
import com.e1c.g5rt.debugger.server.spi.ISessionEndListener;
import com.e1c.g5rt.debugger.server.spi.ISessionStartListener;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.protobuf.TextFormat;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import lombok.val;
import org.slf4j.Logger;

class Session implements ISession {

	private static final Logger LOGGER = ServerLoggerFactory.getLogger();
	/**
	 * The defaults for the listeners and the proxy are no-ops, so start() and shutdown() never
	 * need null checks. The subscribe and set methods replace them.
	 */
	private ISessionEndListener onSessionEnded = id -> {};
	private ISessionStartListener onSessionStart = (id, app) -> {};
	private IApplicationDebugProxy applicationDebug = DefaultAppDebugProxy.INSTANCE;
	private final String token;
	private final String applicationId;
	private final String sessionId;
	/**
	 * This HashMap is not thread-safe, so every access goes through the lock. Attaching a second
	 * channel with the same agent id replaces the first one.
	 */
	private final Map<String, IDebugAgentChannel> agents = new HashMap<>();
	private final IParticipantChannel debugClientChannel;
	private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
	/**
	 * Once this is set to true it is never reset, so a stopped session stays dead.
	 */
	private volatile boolean isStopped = false;

	/**
	 * The application and session ids must be non-empty, because the manager keys and compares
	 * sessions by them. The token is not checked.
	 */
	Session(IIdeChannel debugClientChannel) {
		G5Preconditions.checkIsNotNullOrEmpty(
				debugClientChannel.getApplicationId(),
				"Application id can not be null or empty!");
		G5Preconditions.checkIsNotNullOrEmpty(
				debugClientChannel.getSessionId(),
				"Session id can not be null or empty!");
		token = debugClientChannel.getToken();
		applicationId = debugClientChannel.getApplicationId();
		sessionId = debugClientChannel.getSessionId();
		this.debugClientChannel = debugClientChannel;
	}

	@Override
	public String getToken() {
		return token;
	}

	@Override
	public String getSessionId() {
		return sessionId;
	}

	@Override
	public String getApplicationId() {
		return applicationId;
	}

	@Override
	public boolean isActive() {
		return !isStopped;
	}

	@Override
	public IApplicationDebugProxy getApplicationProxy() {
		return applicationDebug;
	}

	@Override
	public void detachDebugAgent(IDebugAgentChannel channel) {
		// An inactive channel is ignored silently, while a channel from another session is logged
		// and rejected.
		if (!channel.isActive()) {
			return;
		}
		if (!channel.getSessionId().equals(sessionId)) {
			LOGGER.warn(
					"Debug agent id={} detached, sessionId={}, expected sessionId={}",
					channel.getAgentId(),
					channel.getSessionId(),
					sessionId);
			throw new IllegalArgumentException("sessionId");
		}
		lock.writeLock().lock();
		try {
			agents.remove(channel.getAgentId());
		}
		finally {
			lock.writeLock().unlock();
		}
		LOGGER.debug(
				"Debug agent id={} detached, sessionId={}",
				channel.getAgentId(),
				sessionId);
	}

	@Override
	public void attachDebugAgent(IDebugAgentChannel channel) {
		// An agent that tries to attach to a stopped session has its channel closed, so it is not
		// left connected to nothing.
		if (isStopped) {
			channel.shutdown();
			return;
		}
		if (!channel.isActive()) {
			return;
		}
		if (!channel.getSessionId().equals(sessionId)) {
			throw new IllegalArgumentException("sessionId");
		}
		// The agent id is the map key, so it must be non-empty.
		G5Preconditions.checkIsNotNullOrEmpty(channel.getAgentId(), "targetId should not be null or empty.");
		lock.writeLock().lock();
		try {
			agents.put(channel.getAgentId(), channel);
		}
		finally {
			lock.writeLock().unlock();
		}
		LOGGER.debug(
				"Debug agent id={} was attached, sessionId={}",
				channel.getAgentId(),
				sessionId);
	}

	@Override
	public void start() {
		// The listener is notified before the proxy, so both see the session as registered.
		onSessionStart.notifySessionRegistered(sessionId, applicationId);
		applicationDebug.onDebugSessionStart();
	}

	@Override
	public void shutdown(boolean isCalm) {
		// After the first call, later calls return here.
		if (isStopped) {
			return;
		}
		isStopped = true;
		LOGGER.debug("shutdown called: sessionId={}", sessionId);
		lock.writeLock().lock();
		try {
			// Channels are closed while the write lock is held, so any send that holds the read
			// lock finishes before its channel is shut down.
			if (debugClientChannel.isActive()) {
				debugClientChannel.shutdown();
			}
			for (val channel : agents.values()) {
				if (channel.isActive()) {
					channel.shutdown();
				}
			}
			agents.clear();
			// A calm shutdown (isCalm true) skips the proxy stop and the end listener. The manager
			// uses this when it removes the map entry itself, so it is not called back.
			if (!isCalm) {
				applicationDebug.onDebugSessionStop();
				onSessionEnded.onSessionUnregistered(sessionId);
			}
		}
		finally {
			lock.writeLock().unlock();
		}
		LOGGER.info("Session shutdown successfully: sessionId={}", sessionId);
	}

	@Override
	public void sendToAllAgents(Message message) {
		if (isStopped) {
			return;
		}
		lock.readLock().lock();
		try {
			for (val channel : agents.values()) {
				if (channel.isActive()) {
					channel.send(message);
				}
			}
			// The guard avoids building the full text form of the message when debug logging is
			// off.
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug(
						"[To all targets]: message={}, sessionId={}",
						printNoEscape(message),
						sessionId);
			}
		}
		finally {
			lock.readLock().unlock();
		}
	}

	@Override
	public void sendToTarget(Message message) {
		if (isStopped) {
			return;
		}
		String targetId = message.getDestinationId();
		// An empty destination id is rejected.
		if (targetId.isEmpty()) {
			throw new IllegalArgumentException("targetId");
		}
		lock.readLock().lock();
		try {
			for (val channel : agents.values()) {
				// Only the first active agent whose destination ids contain the target gets the
				// message. If no agent matches, the message is dropped without an error.
				if (channel.isActive() && channel.getDestinationIds().contains(targetId)) {
					channel.send(message);
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug(
								"[To debugTargetId={}]: message={}, sessionId={}",
								targetId,
								printNoEscape(message),
								sessionId);
					}
					break;
				}
			}
		}
		finally {
			lock.readLock().unlock();
		}
	}

	@Override
	public void sendToIDE(Message message) {
		if (isStopped) {
			return;
		}
		// The IDE channel is final and not held in the map, so this path takes no lock.
		val channel = debugClientChannel;
		if (channel.isActive()) {
			channel.send(message);
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("[To IDE]: message={}, sessionId={}", printNoEscape(message), sessionId);
			}
		}
	}

	/**
	 * Only one start listener is held, so subscribing again replaces the earlier one.
	 */
	public void subscribeSessionStart(ISessionStartListener listener) {
		G5Preconditions.checkArgumentNotNull(listener);
		onSessionStart = listener;
	}

	public void subscribeSessionEnd(ISessionEndListener listener) {
		G5Preconditions.checkArgumentNotNull(listener);
		onSessionEnded = listener;
	}

	/**
	 * Prints non-ASCII text, such as Cyrillic, as it is, instead of the octal byte escapes that
	 * TextFormat uses by default.
	 */
	private static String printNoEscape(Message message) {
		return TextFormat.printer()
				.escapingNonAscii(false)
				.printToString(message);
	}

	/**
	 * This must be called before start(), because start() calls the proxy that is current at that
	 * moment.
	 */
	public void setApplicationDebugProxy(IApplicationDebugProxy applicationDebug) {
		G5Preconditions.checkArgumentNotNull(applicationDebug);
		this.applicationDebug = applicationDebug;
	}

}

/*
 * Lets callers block until a session is registered for an application. waitForSession first asks
 * the resolver. If the resolver has no session, it queues a Waiter under the application id, asks
 * again to cover a registration that happened in between, and then blocks for up to the timeout.
 * notifySessionRegistered, acting as the session start listener, wakes every waiter for that
 * application and drops their list. All access to the map is under syncObject.
 */
package com.e1c.g5rt.debugger.server.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.debugger.server.spi.IDebugSessionResolver;
import com.e1c.g5rt.debugger.server.spi.ISessionStartListener;
import com.e1c.g5rt.debugger.server.spi.ISessionWaiter;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class WaitingForSessionManager implements ISessionWaiter, ISessionStartListener {

	private final Object syncObject = new Object();
	private final IDebugSessionResolver resolver;
	/**
	 * Maps each application id to its pending waiters. The whole list is removed once a session
	 * for that application is announced.
	 */
	private final HashMap<String, LinkedList<Waiter>> attachedTargetsMap = new HashMap<String, LinkedList<Waiter>>();

	public WaitingForSessionManager(IDebugSessionResolver resolver) {
		this.resolver = resolver;
	}

	@Nullable
	@Override
	public String waitForSession(
		String applicationId,
		long timeout,
		TimeUnit timeUnit)
	{
		var id = resolver.getSessionId(applicationId);
		if (id != null) {
			return id;
		}

		var newWaiter = new Waiter(applicationId, timeout, timeUnit);

		synchronized (syncObject) {
			if (!attachedTargetsMap.containsKey(applicationId)) {
				attachedTargetsMap.put(applicationId, new LinkedList<WaitingForSessionManager.Waiter>());
			}
			LinkedList<Waiter> targets = attachedTargetsMap.get(applicationId);
			targets.add(newWaiter);
		}

		// The session may have been registered before the waiter was added
		id = resolver.getSessionId(applicationId);
		if (id != null) {
			return id;
		}

		// Returns null if no session is announced before the timeout.
		return newWaiter.await();
	}

	@Override
	public void notifySessionRegistered(String sessionId, String appId) {
		synchronized (syncObject) {
			LinkedList<Waiter> waiters = attachedTargetsMap.get(appId);
			if (waiters == null) {
				return;
			}

			// Each Waiter stores the id before it counts down the latch. The latch makes that
			// write visible to the thread that wakes from await.
			for (Waiter w : waiters) {
				w.pulse(sessionId);
			}

			attachedTargetsMap.remove(appId);
		}
	}

	final class Waiter {

		private final String appId;
		private final long time;
		private final TimeUnit unit;
		private final CountDownLatch latch = new CountDownLatch(1);
		/**
		 * Written by the notifying thread and read by the waiting thread after the latch releases.
		 * It stays null on a timeout.
		 */
		private String sessionId;

		private Waiter(String appId, long time, TimeUnit unit) {
			this.appId = appId;
			this.time = time;
			this.unit = unit;
		}

		void pulse(String sessionId) {
			this.sessionId = sessionId;
			latch.countDown();
		}

		/**
		 * Whether it is woken or times out, the waiter removes itself from the list if the list
		 * still exists. An interrupt restores the interrupt flag and is rethrown wrapped in an
		 * unchecked exception.
		 */
		String await() {
			try {
				latch.await(time, unit);
			}
			catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				throw new RuntimeException(e);
			}
			synchronized (syncObject) {
				if (attachedTargetsMap.containsKey(appId)) {
					attachedTargetsMap.get(appId).remove(this);
				}
			}
			return sessionId;
		}

	}

}

/*
 * Keeps a set of monitoring listeners. When a deadlock or lock wait timeout is registered, it
 * stamps the report with the current time, wraps it in a BmMonitoringEvent, and hands it to each
 * registered listener on the calling thread.
 */
package com._1c.g5.v8.bm.core.internal.monitoring;

import com._1c.g5.v8.bm.core.internal.IMonitoringService;
import com._1c.g5.v8.bm.core.monitoring.BmMonitoringEventType;
import com._1c.g5.v8.bm.core.monitoring.IBmDeadlockInfo;
import com._1c.g5.v8.bm.core.monitoring.IBmLockWaitTimeoutInfo;
import com._1c.g5.v8.bm.core.monitoring.IBmMonitoringEventListener;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class MonitoringService
	implements IMonitoringService
{
	/**
	 * Membership uses identity rather than equals, so two equal but distinct listeners are both
	 * kept, and removal needs the same instance. Every access synchronizes on this set.
	 */
	private Set<IBmMonitoringEventListener> listeners = Collections.newSetFromMap(new IdentityHashMap<>());

	@Override
	public void addMonitoringEventListener(IBmMonitoringEventListener listener)
	{
		synchronized (listeners)
		{
			listeners.add(listener);
		}
	}

	@Override
	public void removeMonitoringEventListener(IBmMonitoringEventListener listener)
	{
		synchronized (listeners)
		{
			listeners.remove(listener);
		}
	}

	@Override
	public void registerDeadlock(IBmDeadlockInfo deadlockInfo)
	{
		notifyListeners(
				new BmMonitoringEvent(System.currentTimeMillis(), BmMonitoringEventType.DEADLOCK, deadlockInfo));
	}

	@Override
	public void registerLockWaitTimeout(IBmLockWaitTimeoutInfo lockWaitTimeoutInfo)
	{
		notifyListeners(new BmMonitoringEvent(System.currentTimeMillis(), BmMonitoringEventType.LOCK_WAIT_TIMEOUT,
				lockWaitTimeoutInfo));
	}

	private void notifyListeners(BmMonitoringEvent monitoringEvent)
	{
		synchronized (listeners)
		{
			// Listeners run while the set's lock is held, so another thread adding or removing a
			// listener blocks until notification finishes.
			for (IBmMonitoringEventListener listener : listeners)
			{
				try
				{
					listener.handleMonitoringEvent(monitoringEvent);
				}
				catch (Throwable e)
				{
					// a failing listener must not prevent notifying the others
				}
			}
		}
	}
}

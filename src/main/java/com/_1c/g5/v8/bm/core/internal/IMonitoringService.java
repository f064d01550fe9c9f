package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.monitoring.IBmDeadlockInfo;
import com._1c.g5.v8.bm.core.monitoring.IBmLockWaitTimeoutInfo;
import com._1c.g5.v8.bm.core.monitoring.IBmMonitoringEventListener;

/**
 * Registers monitoring events and dispatches them to listeners.
 */
public interface IMonitoringService
{
    /**
     * Registers listener for events of this service.
     * 
     * @param listener listener to register, not {@code null}
     */
    void addMonitoringEventListener(IBmMonitoringEventListener listener);

    /**
     * Unregisters listener, previously registered with
     * {@link #addMonitoringEventListener(IBmMonitoringEventListener)}.
     * 
     * @param listener listener to unregister, not {@code null}
     */
    void removeMonitoringEventListener(IBmMonitoringEventListener listener);

    /**
     * Registers deadlock event in this monitoring service.
     * 
     * @param deadlockInfo info on deadlock to register, not {@code null}
     */
    void registerDeadlock(IBmDeadlockInfo deadlockInfo);

    /**
     * Registers timeout while waiting for lock.
     * 
     * @param info info on lock wait timeout, not {@code null}
     */
    void registerLockWaitTimeout(IBmLockWaitTimeoutInfo info);
}

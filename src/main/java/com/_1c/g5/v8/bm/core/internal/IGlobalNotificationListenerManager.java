package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.IBmNotificationListener;

import org.eclipse.emf.common.notify.Notification;

/**
 * Manages registered {@link IBmNotificationListener IBmNotificationListeners} and sends notifications to them.
 */
public interface IGlobalNotificationListenerManager
{
    /**
     * Registers notification listener for given namespace.
     * 
     * @param namespaceId namespace identifier
     * @param listener the listener to register, not {@code null}
     */
    void addGlobalListener(long namespaceId, IBmNotificationListener listener);

    /**
     * Unregisters notification listener for given namespace.
     * 
     * @param namespaceId namespace identifier
     * @param listener the listener to unregister, not {@code null}
     */
    void removeGlobalListener(long namespaceId, IBmNotificationListener listener);

    /**
     * Notifies listeners registered for given namespace.
     * 
     * @param namespaceId namespace identifier
     * @param notification EMF notification with details on what occurred, not null.
     */
    void notify(long namespaceId, Notification notification);
}

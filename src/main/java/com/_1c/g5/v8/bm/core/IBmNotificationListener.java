/*
 * Changes arrive as EMF Notification objects passed to handle.
 */
package com._1c.g5.v8.bm.core;

import org.eclipse.emf.common.notify.Notification;

/**
 * Receives the changes of a top object and its contents made in any transaction.
 */
public interface IBmNotificationListener
{
    void handle(Notification notification);
}

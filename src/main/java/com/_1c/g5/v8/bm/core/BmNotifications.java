package com._1c.g5.v8.bm.core;

import com._1c.g5.v8.bm.core.internal.BmSecrets;

/**
 * A set of global listener methods.
 * <p>
 * Global listeners listen changes of the specified top object and its children.
 *
 */
@Deprecated
public class BmNotifications
{
	/**
	 * Adds {@code listener} to listen changes of the {@code topObject} and its children.
	 *
	 * @param topObject object to add listener to, not {@code null}
	 * @param listener the listener, not {@code null}
	 */
	public static void addGlobalListener(IBmObject topObject, IBmNotificationListener listener)
	{
		// The cast needs a BmObject. To undo this, remove using the same topObject and listener
		// pair.
		BmSecrets.getBmObjectAccess().bmAddGlobalListener((BmObject)topObject, listener);
	}

	/**
	 * Removes listener added by {@link #addGlobalListener(IBmObject, IBmNotificationListener)}.
	 *
	 * @param topObject the object to stop listen, not {@code null}
	 * @param listener the listener, not {@code null}
	 */
	public static void removeGlobalListener(IBmObject topObject, IBmNotificationListener listener)
	{
		// Pass the same topObject the listener was added to; a different object does not detach
		// it.
		BmSecrets.getBmObjectAccess().bmRemoveGlobalListener((BmObject)topObject, listener);
	}
}

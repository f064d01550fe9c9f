/*
 * Declares a lock on indexing that is shared across a cluster: tryLockIndexing takes an expiration
 * time, an unlock key, a session key and a waiting limit, and may throw when interrupted, while
 * unlockIndexing may reject the key or report a failed lock state.
 */
package com.e1c.g5rt.appengine.ftext.espi.cluster;

import com.e1c.g5rt.appengine.ftext.espi.FtsIndexingLockInFailedStateException;
import com.e1c.g5rt.appengine.ftext.espi.FtsInvalidUnlockKeyException;
import com.e1c.g5rt.appengine.ftext.espi.FtsOperationInterruptedException;

public interface IFtsClusterIndexingLock {

	boolean tryLockIndexing(long expirationTimeMs, String unlockKey, String sessionKey, int maxWaitingCount)
			throws FtsOperationInterruptedException;

	boolean unlockIndexing(long timestamp, String key)
			throws FtsInvalidUnlockKeyException, FtsIndexingLockInFailedStateException;

	boolean isIndexingLocked();

	boolean isIndexingLockedByAnotherKey(String key);
}

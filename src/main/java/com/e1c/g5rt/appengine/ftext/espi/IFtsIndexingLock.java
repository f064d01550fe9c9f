package com.e1c.g5rt.appengine.ftext.espi;

public interface IFtsIndexingLock
{
    /**
     * unlockIndexing needs the exact key given to tryLockIndexing. Any other key is rejected with
     * FtsInvalidUnlockKeyException.
     */
    boolean isIndexingLocked();

    boolean isIndexingLockedByAnotherKey(String key);

    /**
     * Returns true when locked by key.
     *
     * @param key value used for lock
     */
    boolean tryLockIndexing(String key, String operation, int retryCount)
        throws FtsOperationInterruptedException, FtsIndexingLockInFailedStateException;

    /**
     * Removes lock if lockKey is the same as key used by tryLockIndexing().
     */
    boolean unlockIndexing(String lockKey)
        throws FtsInvalidUnlockKeyException, FtsIndexingLockInFailedStateException;
}

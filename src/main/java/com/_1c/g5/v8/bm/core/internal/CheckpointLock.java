package com._1c.g5.v8.bm.core.internal;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Provides a way to block checkpoint-sensitive BM API operations during a BM model checkpoint. Checkpoint-sensitive
 * operations need to be wrapped in read-lock.
 */
public final class CheckpointLock
{

	private final ReadWriteLock rwLock = new ReentrantReadWriteLock();

	public void beginCheckpointBlockingOperation()
	{
		rwLock.readLock().lock();
	}

	public void endCheckpointBlockingOperation()
	{
		rwLock.readLock().unlock();
	}

	/**
	 * With true, returns false at once while any operation holds the read lock. Otherwise it waits
	 * for all of them and returns true.
	 */
	public boolean beginCheckpoint(boolean returnImmediatelyIfBlocked)
	{
		if (returnImmediatelyIfBlocked) {
			return rwLock.writeLock().tryLock();
		} else {
			rwLock.writeLock().lock();
			return true;
		}
	}

	/**
	 * Valid only after beginCheckpoint returned true on this same thread.
	 */
	public void endCheckpoint()
	{
		rwLock.writeLock().unlock();
	}

}

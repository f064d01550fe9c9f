package com._1c.g5.v8.bm.core;

/**
 * Exception thrown to indicate interruption of a lock.
 *
 */
public class BmLockWaitInterruptedException
	extends RuntimeException
{

	public BmLockWaitInterruptedException(String message)
	{
		// Unchecked, so callers of lock waits do not have to declare interruption.
		super(message);
	}
}

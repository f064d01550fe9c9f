package com._1c.g5.v8.bm.core;

/**
 * Exception thrown to indicate lock waiting operation timeout.
 *
 */
public class BmLockWaitTimeoutException
	extends RuntimeException
{

	public BmLockWaitTimeoutException(String message)
	{
		// Unchecked and carries only a message; no timeout value is stored.
		super(message);
	}
}

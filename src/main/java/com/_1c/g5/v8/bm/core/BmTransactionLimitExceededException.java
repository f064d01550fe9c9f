package com._1c.g5.v8.bm.core;

/**
 * Exception thrown to indicate that a transaction limit was exceeded.
 *
 */
public class BmTransactionLimitExceededException
	extends RuntimeException
{

	public BmTransactionLimitExceededException(String message)
	{
		// Only a message is kept; the limit that was exceeded is not stored.
		super(message);
	}

}

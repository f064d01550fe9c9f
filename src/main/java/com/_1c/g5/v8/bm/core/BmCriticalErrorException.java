package com._1c.g5.v8.bm.core;

/**
 * Exception thrown to indicate critical error that made the BM platform entity faulty.
 *
 */
public class BmCriticalErrorException
	extends RuntimeException
{

	/**
	 * Constructor.
	 *
	 * @param message the exception message
	 * @param cause the actual cause of failure
	 */
	public BmCriticalErrorException(String message, Throwable cause)
	{
		// The cause is kept so the stack trace of the underlying failure can still be reached.
		super(message, cause);
	}
}

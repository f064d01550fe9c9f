package com._1c.g5.v8.bm.core;

/**
 * Exception thrown to indicate that BM model version is too old.
 *
 */
public class BmTooOldModelVersionException
	extends RuntimeException
{

	/**
	 * Constructor.
	 *
	 * @param message the exception message
	 */
	public BmTooOldModelVersionException(String message)
	{
		// Only a message is kept; the versions being compared are not stored.
		super(message);
	}

}

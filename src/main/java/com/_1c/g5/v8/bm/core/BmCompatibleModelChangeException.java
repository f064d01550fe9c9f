package com._1c.g5.v8.bm.core;

/**
 * Exception thrown to indicate compatible change in a BM model.
 *
 */
public class BmCompatibleModelChangeException
	extends RuntimeException
{

	/**
	 * Constructor.
	 *
	 * @param message the exception message
	 */
	public BmCompatibleModelChangeException(String message)
	{
		// The message is the only state kept; no cause is attached.
		super(message);
	}
}

package com._1c.g5.v8.bm.core;

/**
 * Exception thrown to indicate incompatible change in a BM model.
 *
 */
public class BmIncompatibleModelChangeException
	extends RuntimeException
{

	/**
	 * Constructor.
	 *
	 * @param message the exception message
	 */
	public BmIncompatibleModelChangeException(String message)
	{
		// Only a message is kept, with no cause, unlike the critical error exception.
		super(message);
	}
}

package com._1c.g5.v8.bm.core;

/**
 * Exception thrown when a namespace already contains object with same name.
 *
 */
public class BmNameAlreadyInUseException
	extends RuntimeException
{

	public BmNameAlreadyInUseException(String message)
	{
		// Only a message is kept; the name that conflicts is not stored separately.
		super(message);
	}
}

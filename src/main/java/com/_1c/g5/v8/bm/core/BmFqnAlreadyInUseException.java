package com._1c.g5.v8.bm.core;

/**
 * Exception thrown when a namespace already contains the object with same FQN.
 *
 */
public class BmFqnAlreadyInUseException
	extends RuntimeException
{

	public BmFqnAlreadyInUseException(String message)
	{
		// Only a message is kept; the object that conflicts is not referenced.
		super(message);
	}
}

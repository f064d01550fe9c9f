package com._1c.g5.v8.bm.core;

/**
 * Exception thrown for a derived feature if a getter method has thrown an exception.
 *
 */
public class BmDerivedFeatureGetterException
	extends RuntimeException
{

	public BmDerivedFeatureGetterException(Throwable cause)
	{
		// The message comes from the cause, which holds the exception the getter threw.
		super(cause);
	}
}

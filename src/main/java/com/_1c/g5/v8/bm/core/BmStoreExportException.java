package com._1c.g5.v8.bm.core;

/**
 * An exception is thrown when an error occurs during exporting namespace data store.
 *
 */
public class BmStoreExportException
	extends RuntimeException
{

	/**
	 * Creates a new instance of this exception.
	 *
	 * @param message a message describing the details of the failure
	 * @param cause the actual cause of the failure
	 */
	public BmStoreExportException(String message, Throwable cause)
	{
		// The cause is kept so the stack trace of the underlying failure can still be reached.
		super(message, cause);
	}

}

/*
 * Checked exception for failures of the platform's internal stores, carrying a message, a cause or
 * both.
 */
package com._1c.g5.v8.bm.core.internal;

/**
 * Failure of one of the platform's internal stores.
 */
public class InternalStoreException
    extends Exception
{
    private static final long serialVersionUID = 1L;

    public InternalStoreException(String message)
    {
        super(message);
    }

    public InternalStoreException(Throwable cause)
    {
        super(cause);
    }

    public InternalStoreException(String message, Throwable cause)
    {
        super(message, cause);
    }
}

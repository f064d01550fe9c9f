/*
 * Exception for an attempt to unlock with the wrong key.
 */
package com.e1c.g5rt.appengine.ftext.espi;

import com.e1c.annotations.Nullable;

public class FtsInvalidUnlockKeyException extends FtsException
{
    /**
     * Appends the rejected key to the message and attaches no cause; for example, key abc gives a
     * message ending in Key: abc.
     */
    public static FtsInvalidUnlockKeyException ofKey(String invalidKey)
    {
        return new FtsInvalidUnlockKeyException("Invalid key to unlock indexing. Key: " + invalidKey, null);
    }

    public FtsInvalidUnlockKeyException(String message, @Nullable Throwable cause)
    {
        super(message, cause);
    }
}

/*
 * Exception for a lack of free space; both constructors pass straight to the base, which attaches
 * any non-null cause.
 */
package com.e1c.g5rt.appengine.ftext.espi;

import com.e1c.annotations.Nullable;

public class FtsFreeSpaceNotEnoughException extends FtsException
{
    public FtsFreeSpaceNotEnoughException(String message)
    {
        super(message);
    }

    public FtsFreeSpaceNotEnoughException(String message, @Nullable Throwable cause)
    {
        super(message, cause);
    }
}

package com.e1c.g5rt.appengine.ui.core.runtime.exceptions;

/**
 * Исключение, бросаемое при задании пути к полю данных
 * с нарушением формата.
 */
public final class WrongFieldPathFormatException extends RuntimeException
{

    public WrongFieldPathFormatException(String message)
    {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause so its stack trace is not lost.
     */
    public WrongFieldPathFormatException(String message, Throwable cause)
    {
        super(message, cause);
    }

}

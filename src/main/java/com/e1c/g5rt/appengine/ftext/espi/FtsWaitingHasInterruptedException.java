/*
 * Exception for an interrupted wait; passes its message and cause to the base.
 */
package com.e1c.g5rt.appengine.ftext.espi;

public class FtsWaitingHasInterruptedException extends FtsException
{
    public FtsWaitingHasInterruptedException(String message, Throwable cause)
    {
        super(message, cause);
    }
}

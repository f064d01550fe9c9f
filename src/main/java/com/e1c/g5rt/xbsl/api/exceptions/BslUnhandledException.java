/*
 * Wraps an exception that reached the top of a script together with the script stack text. Through
 * IG5Exception it reports the nature of the wrapped exception, not one of its own.
 */
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.exceptions.model.ExceptionNature;
import com.e1c.g5rt.exceptions.model.IG5Exception;

/**
 * An exception that no try block of the running script caught: it ends the process's call. It
 * keeps the exception as its cause and the script stack as it was where the exception was thrown.
 */
public class BslUnhandledException extends RuntimeException implements IG5Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Stored as given and never checked, so it can be null or empty if the thrower passed that.
     */
    private final String bslStackTrace;

    public BslUnhandledException(String message, Throwable cause, String bslStackTrace) {
        super(message, cause);
        this.bslStackTrace = bslStackTrace;
    }

    /**
     * The nature of the exception that was not handled: a script's own exception keeps its audience, any
     * other fault is internal.
     */
    @Override
    public ExceptionNature getNature() {
        // A cause that implements IG5Exception gives its own nature. A NullPointerException cause
        // gives INTERNAL, and so does a null cause, because instanceof is false for null.
        return getCause() instanceof IG5Exception cause ? cause.getNature() : ExceptionNature.INTERNAL;
    }

    /**
     * The script stack, one frame a line, innermost first.
     */
    public String getBslStackTrace() {
        return bslStackTrace;
    }
}

package com.e1c.g5rt.xbsl.api.exceptions;

/**
 * An exception that no try block of the running script caught: it ends the process's call. It
 * keeps the exception as its cause and the script stack as it was where the exception was thrown.
 */
public class BslUnhandledException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String bslStackTrace;

    public BslUnhandledException(String message, Throwable cause, String bslStackTrace) {
        super(message, cause);
        this.bslStackTrace = bslStackTrace;
    }

    /**
     * The script stack, one frame a line, innermost first.
     */
    public String getBslStackTrace() {
        return bslStackTrace;
    }
}

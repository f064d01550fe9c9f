/*
 * Final ProcessException subtype offering the five usual exception constructors, each passing its
 * arguments unchanged to the superclass, so callers can tell this case apart by type alone.
 */
package com.e1c.g5rt.core.debug;

public final class ProcessTerminatedException extends ProcessException {

    public ProcessTerminatedException() {
        super();
    }

    public ProcessTerminatedException(String message) {
        super(message);
    }

    public ProcessTerminatedException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProcessTerminatedException(Throwable cause) {
        super(cause);
    }

    public ProcessTerminatedException(String message, Throwable cause,
        boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

}

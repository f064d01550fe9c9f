/*
 * Extends SourceException, so handlers of that type catch it too; its one constructor takes a
 * cause.
 */
package com._1c.dmf.source;

/**
 * A time zone used in a source expression is not known.
 */
public class SourceInvalidTimeZoneException extends SourceException {
    private static final long serialVersionUID = 1L;

    public SourceInvalidTimeZoneException(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * Unchecked exception for source failures, so callers need not declare it; the two-argument form
 * keeps the underlying cause.
 */
package com._1c.dmf.source;

/**
 * Error of building, optimizing or evaluating a source.
 */
public class SourceException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public SourceException(String message) {
        super(message);
    }

    public SourceException(String message, Throwable cause) {
        super(message, cause);
    }
}

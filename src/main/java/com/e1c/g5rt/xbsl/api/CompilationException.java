/*
 * Unchecked exception raised when a module fails to compile; its only content is the message.
 */
package com.e1c.g5rt.xbsl.api;

/**
 * A module could not be compiled; the message lists why.
 */
public class CompilationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public CompilationException(String message) {
        super(message);
    }
}

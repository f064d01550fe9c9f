/*
 * Unchecked exception carrying only a message, thrown when a type's meta-object cannot be built.
 */
package com.e1c.g5rt.xbsl.api;

/**
 * The meta-object of a type could not be built.
 */
public class GettingMetaObjectException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public GettingMetaObjectException(String message) {
        super(message);
    }
}

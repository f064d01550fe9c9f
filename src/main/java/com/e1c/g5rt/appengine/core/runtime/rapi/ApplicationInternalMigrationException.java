/*
 * Exception for a failed internal migration, part of the internal branch of the update exceptions,
 * built from a message and an optional cause.
 */
package com.e1c.g5rt.appengine.core.runtime.rapi;

public class ApplicationInternalMigrationException extends ApplicationUpdateInternalException {

    public ApplicationInternalMigrationException(String message) {
        super(message);
    }

    public ApplicationInternalMigrationException(String message, Throwable t) {
        super(message, t);
    }
}

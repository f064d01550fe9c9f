/*
 * Internal-branch update exception for database failures during an update, built from a message
 * and an optional cause.
 */
package com.e1c.g5rt.appengine.core.runtime.rapi;

public class ApplicationUpdateDatabaseException extends ApplicationUpdateInternalException {

    public ApplicationUpdateDatabaseException(String message) {
        super(message);
    }

    public ApplicationUpdateDatabaseException(String message, Throwable t) {
        super(message, t);
    }
}

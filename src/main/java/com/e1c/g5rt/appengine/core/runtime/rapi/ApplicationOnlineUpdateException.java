/*
 * Update exception in the user branch, raised for online update failures; it can be built from a
 * message, from a message and a cause, or from a cause alone.
 */
package com.e1c.g5rt.appengine.core.runtime.rapi;

public class ApplicationOnlineUpdateException extends ApplicationUpdateUserException {

    public ApplicationOnlineUpdateException(String message) {
        super(message);
    }

    public ApplicationOnlineUpdateException(String message, Throwable t) {
        super(message, t);
    }

    public ApplicationOnlineUpdateException(Throwable t) {
        super(t);
    }
}

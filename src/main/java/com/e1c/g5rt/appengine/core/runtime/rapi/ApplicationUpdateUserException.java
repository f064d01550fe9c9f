/*
 * Base of the user-facing update exceptions. Online update, illegal state, BSL handler and project
 * application exceptions extend it, so one catch covers them.
 */
package com.e1c.g5rt.appengine.core.runtime.rapi;

public class ApplicationUpdateUserException extends ApplicationUpdateException {

    public ApplicationUpdateUserException(String message) {
        super(message);
    }

    public ApplicationUpdateUserException(String message, Throwable t) {
        super(message, t);
    }

    public ApplicationUpdateUserException(Throwable t) {
        super(t);
    }
}

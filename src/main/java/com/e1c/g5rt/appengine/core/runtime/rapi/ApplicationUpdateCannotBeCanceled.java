/*
 * Illegal-state update exception for a cancel request that cannot be honoured. Catching
 * ApplicationUpdateIllegalStateException or ApplicationUpdateUserException also catches this one.
 */
package com.e1c.g5rt.appengine.core.runtime.rapi;

public class ApplicationUpdateCannotBeCanceled extends ApplicationUpdateIllegalStateException {

    public ApplicationUpdateCannotBeCanceled(String message) {
        super(message);
    }

    public ApplicationUpdateCannotBeCanceled(String message, Throwable t) {
        super(message, t);
    }

    public ApplicationUpdateCannotBeCanceled(Throwable t) {
        super(t);
    }
}

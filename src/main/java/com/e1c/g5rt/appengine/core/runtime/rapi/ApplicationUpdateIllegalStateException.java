/*
 * User-branch update exception for an update requested in a state that does not allow it.
 * ApplicationUpdateCannotBeCanceled narrows it further.
 */
package com.e1c.g5rt.appengine.core.runtime.rapi;

public class ApplicationUpdateIllegalStateException extends ApplicationUpdateUserException {

    public ApplicationUpdateIllegalStateException(String message) {
        super(message);
    }

    public ApplicationUpdateIllegalStateException(String message, Throwable t) {
        super(message, t);
    }

    public ApplicationUpdateIllegalStateException(Throwable t) {
        super(t);
    }
}

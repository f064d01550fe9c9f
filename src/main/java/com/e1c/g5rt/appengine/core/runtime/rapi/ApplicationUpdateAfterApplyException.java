/*
 * Internal-branch update exception for failures after an update has been applied; it can be built
 * from a message, from a message and a cause, or from a cause alone.
 */
package com.e1c.g5rt.appengine.core.runtime.rapi;

public class ApplicationUpdateAfterApplyException extends ApplicationUpdateInternalException {

    public ApplicationUpdateAfterApplyException(String message) {
        super(message);
    }

    public ApplicationUpdateAfterApplyException(String message, Throwable t) {
        super(message, t);
    }

    public ApplicationUpdateAfterApplyException(Throwable t) {
        super(t);
    }
}

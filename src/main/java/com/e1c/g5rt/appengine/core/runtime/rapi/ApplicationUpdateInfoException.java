/*
 * Internal-branch update exception for update info failures, built from a message and an optional
 * cause.
 */
package com.e1c.g5rt.appengine.core.runtime.rapi;

public class ApplicationUpdateInfoException extends ApplicationUpdateInternalException {

    public ApplicationUpdateInfoException(String message) {
        super(message);
    }

    public ApplicationUpdateInfoException(String message, Throwable t) {
        super(message, t);
    }
}

/*
 * Base of the internal update exceptions. The migration, after-apply, database and info exceptions
 * extend it, so catching this type catches each of them.
 */
package com.e1c.g5rt.appengine.core.runtime.rapi;

public class ApplicationUpdateInternalException extends ApplicationUpdateException {

    public ApplicationUpdateInternalException(String message) {
        super(message);
    }

    public ApplicationUpdateInternalException(String message, Throwable t) {
        super(message, t);
    }

    public ApplicationUpdateInternalException(Throwable t) {
        super(t);
    }
}

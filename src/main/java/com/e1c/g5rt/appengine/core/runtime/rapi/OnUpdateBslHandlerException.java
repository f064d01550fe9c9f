/*
 * User-branch update exception for failures in a BSL update handler; it accepts a message, a
 * message and a cause, or a cause alone.
 */
package com.e1c.g5rt.appengine.core.runtime.rapi;

public class OnUpdateBslHandlerException extends ApplicationUpdateUserException {

    public OnUpdateBslHandlerException(String message) {
        super(message);
    }

    public OnUpdateBslHandlerException(String message, Throwable t) {
        super(message, t);
    }

    public OnUpdateBslHandlerException(Throwable t) {
        super(t);
    }
}

/*
 * Wraps a failure raised by BSL code, carrying a message meant for the end user alongside the
 * original cause.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.espi;

/**
 * Исключение, которое пришло из BSL.
 *
 */
public final class BackgroundJobBslExecutionException extends BackgroundJobExecutionException {

    public BackgroundJobBslExecutionException(Throwable cause, String messageForEndUser) {
        super(messageForEndUser, cause);
    }
}

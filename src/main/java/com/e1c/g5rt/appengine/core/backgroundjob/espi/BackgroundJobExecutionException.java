/*
 * Unchecked base exception for failures while a background job runs; the BSL and interruption
 * exceptions extend it, and its constructors take a message, a cause or both.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.espi;

/**
 * При исполнении фоновых заданий произошла ошибка.
 *
 */
public class BackgroundJobExecutionException extends RuntimeException {

    public BackgroundJobExecutionException(String message) {
        super(message);
    }

    public BackgroundJobExecutionException(Throwable cause) {
        super(cause);
    }

    public BackgroundJobExecutionException(String message, Throwable cause) {
        super(message, cause);
    }
}

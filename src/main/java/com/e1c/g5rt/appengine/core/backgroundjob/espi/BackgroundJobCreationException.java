/*
 * Unchecked exception for background-job creation failures not covered elsewhere, built either
 * from a cause or from a message alone.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.espi;

/**
 * Прочие ошибки при создании фоновых заданий.
 *
 */
public class BackgroundJobCreationException extends RuntimeException {
    public BackgroundJobCreationException(Throwable e) {
        super(e);
    }

    public BackgroundJobCreationException(String message) {
        super(message);
    }

}

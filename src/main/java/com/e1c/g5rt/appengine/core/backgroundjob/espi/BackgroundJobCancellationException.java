/*
 * Unchecked exception signalling that a running background job was cancelled; the cause may be
 * null.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.espi;

import com.e1c.annotations.Nullable;

/**
 * Фоновое задание отменено во время выполнения.
 *
 */
public final class BackgroundJobCancellationException extends RuntimeException {

    public BackgroundJobCancellationException(@Nullable Throwable cause) {
        super(cause);
    }
}

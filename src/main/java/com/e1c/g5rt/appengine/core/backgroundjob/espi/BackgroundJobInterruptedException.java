package com.e1c.g5rt.appengine.core.backgroundjob.espi;

import com.e1c.annotations.Nullable;

/**
 * Фоновое задание не завершилось во время выполнения, так как поток был прерван.
 *
 */
public final class BackgroundJobInterruptedException extends BackgroundJobExecutionException {

    /**
     * Unlike cancellation, this extends the execution exception, so execution handlers also catch
     * it.
     */
    public BackgroundJobInterruptedException(@Nullable Throwable cause) {
        super(cause);
    }
}

/*
 * Looks up a job handler by name and returns null when this factory has none.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.spi;

import com.e1c.annotations.Nullable;

public interface IBackgroundJobHandlerFactory {
    @Nullable
    IBackgroundJobHandler tryCreateBackgroundJobHandler(String jobName);
}

package com.e1c.g5rt.appengine.core.backgroundjob.spi;

import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

/**
 * Request scoped. Arguments and result are untyped Objects.
 */
@RequestScope
public interface IBackgroundJobHandler {
    /**
     * Executes background job
     * @param args parameters for job
     * @return returned job result
     */
    Object execute(Object[] args);
}

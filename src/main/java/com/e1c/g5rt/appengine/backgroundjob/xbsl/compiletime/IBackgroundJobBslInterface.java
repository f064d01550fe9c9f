/*
 * Operations on a single job of generic type TJob: cancel it, wait for it, and read its result,
 * status or exception.
 */
package com.e1c.g5rt.appengine.backgroundjob.xbsl.compiletime;

import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;

public interface IBackgroundJobBslInterface<TJob, TStatus, TResult>
{
    void cancel(TJob job);

    void waitForCompletion(TJob job);

    TResult getResult(TJob job);

    TStatus getStatus(TJob job);

    G5AppliedException getException(TJob job);
}

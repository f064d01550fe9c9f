/*
 * Declares read accessors over a job result value of generic type TResult, giving its key, start
 * and completion instants, duration, retry count, status, result object and error.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

/** {@bslGenerated}. */
public interface IJobResultBslInterface<TResult, TStatus, TError, TResultObject> //
{

   String getKey(TResult jobResult);

   Instant getStartedAt(TResult jobResult);

   Instant getCompletedAt(TResult jobResult);

   Duration getDuration(TResult jobResult);

   int getRetry(TResult jobResult);

   TStatus getStatus(TResult jobResult);

   TResultObject getResult(TResult jobResult);

   TError getError(TResult jobResult);

}

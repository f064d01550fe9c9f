/*
 * Getters that read the fields of a job description, each taking the description as its first
 * argument, this2. Type parameters leave the descriptor, status, repeat strategy, moment, results
 * storage, schedule array, mobile start conditions and event registration types to the
 * implementation.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import org.threeten.bp.Duration;

// @checkstyle JavadocStyle (10 line)
@SuppressWarnings("UnusedReturnValue")
public interface IJobDescriptionBslInterface<TDescriptor,
        TStatus, TRepeatStrategy, TMoment, TKeepResult, SArray,
        TStartConditionsOnMobileDevices, TEventRegistration> {
    String getKey(TDescriptor this2);

    TStatus getStatus(TDescriptor this2);

    SArray getSchedules(TDescriptor this2);

    TRepeatStrategy getRepeatsOnSuccess(TDescriptor this2);

    TRepeatStrategy getRepeatsOnFail(TDescriptor this2);

    String getDescription(TDescriptor this2);

    String getLastExecutionError(TDescriptor this2);

    /**
     * The next execution time and the start time share the moment type TMoment.
     */
    TMoment getNextExecutionAt(TDescriptor this2);

    boolean getSystem(TDescriptor this2);

    boolean getSuspendAllowed(TDescriptor this2);

    boolean getUpdateAllowed(TDescriptor this2);

    TMoment getStartedAt(TDescriptor this2);

    Duration getLastExecutionDuration(TDescriptor this2);

    /**
     * Repeat counts are returned as long, while the last execution duration is a threetenbp
     * Duration.
     */
    long getSuccessfulRepeatsCount(TDescriptor this2);

    long getFailedRetriesCount(TDescriptor this2);

    TKeepResult getResultsStorage(TDescriptor this2);

    TStartConditionsOnMobileDevices getStartConditionsOnMobileDevices(TDescriptor this2);

    TEventRegistration getEventRegistration(TDescriptor this2);
}

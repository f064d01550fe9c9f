/*
 * Generic contract for building a job: setup fills in its untyped options and returns the job. One
 * of the schedule methods then returns a TDescriptor for it, either inside a transaction, outside
 * one, or through plain schedule.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

public interface ICreatingScheduledJobBslInterface<TJob, TDescriptor> //
{

   TJob setup(TJob creatingScheduledJob, Object key, Object description, Object schedule, Object delay,
      Object repeatsOnError, Object repeatsOnSuccess, Object publicationStrategy, Object resultsStorage,
      Object onLastRepeatError, Object startConditionsOnMobileDevices, Object eventRegistration);

   TDescriptor scheduleInTransaction(TJob creatingScheduledJob);

   TDescriptor scheduleWithoutTransaction(TJob creatingScheduledJob);

   TDescriptor schedule(TJob creatingScheduledJob);

}

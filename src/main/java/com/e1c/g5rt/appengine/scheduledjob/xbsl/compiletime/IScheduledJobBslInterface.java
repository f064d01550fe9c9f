/*
 * Declares operations on one scheduled job instance of type TJobInstance. These cover reading its
 * key and state, getting an update object, suspending and resuming (each returning a state
 * descriptor), cancelling, deleting, and reading all results or the last one. Every method that
 * returns a value is marked @Nonnull; cancel and delete return nothing.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.annotations.Nonnull;

/** {@bslGenerated}. */
public interface IScheduledJobBslInterface<TJobInstance, TUpdate, TDescriptor, RArray, TResult>//
{

   @Nonnull
   String getKey(TJobInstance job);

   @Nonnull
   TDescriptor getState(TJobInstance scheduledJob);

   @Nonnull
   TUpdate update(TJobInstance scheduledJob);

   @Nonnull
   TDescriptor suspend(TJobInstance scheduledJob);

   @Nonnull
   TDescriptor resume(TJobInstance scheduledJob);

   void cancel(TJobInstance scheduledJob);

   void delete(TJobInstance scheduledJob);

   @Nonnull
   RArray getResults(TJobInstance scheduledJob);

   @Nonnull
   TResult getLastResult(TJobInstance scheduledJob);

}

/*
 * Declares the two-step use of an updating job: setup takes every setting as an untyped Object and
 * returns the TJob, and one of three schedule methods then turns a TJob into a descriptor. The
 * three schedule methods differ in whether they run inside a transaction, outside one, or without
 * saying.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

/** {@bslGenerated}. */
public interface IUpdatingScheduledJobBslInterface<TJob, TDescriptor> //
{

   TJob setup(TJob updatingScheduledJob, Object schedule, Object description, Object updateAllowed,
      Object suspendAllowed, Object repeatsOnSuccess, Object repeatsOnFail,
      Object resultsStorage);

   TDescriptor scheduleInTransaction(TJob updatingScheduledJob);

   TDescriptor scheduleWithoutTransaction(TJob updatingScheduledJob);

   TDescriptor schedule(TJob updatingScheduledJob);

}

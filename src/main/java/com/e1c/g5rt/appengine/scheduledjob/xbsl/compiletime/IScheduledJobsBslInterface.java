/*
 * Declares manager-level entry points for scheduled jobs. getInstance obtains a TManager from a
 * BSL process, and every other method takes that manager as its first argument. Jobs are created
 * through builders with zero to five typed parameters. Existing jobs are addressed by a String key
 * for lookup, cancel, results, update, suspend, resume and delete. getJobs returns a JMap of jobs,
 * and getResultsByInterval gathers results by time range instead of by key.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/** {@bslGenerated}. */
public interface IScheduledJobsBslInterface<TManager, TBuilder, TUpdate, TDescriptor, RArray, JMap,
   TResult> //
{

   /**
    * Only this method produces a TManager; the other methods here take one, so it is the starting
    * point for any call sequence.
    */
   TManager getInstance(IBslProcess bslProcess);

   /**
    * The no-parameter overload takes only the manager and the job function, with no type sets and
    * no IBslProcess.
    */
   TBuilder create(TManager scheduledJobsManager, IG5FuncVal job);

   /**
    * The one-to-five-parameter overloads list every parameter's G5TypeSet before the job function
    * and every value after it, in matching order. For example, with two parameters,
    * parametersTypes1 describes parameters1 and parametersTypes2 describes parameters2. Each of
    * these overloads ends with an IBslProcess.
    */
   TBuilder create(TManager scheduledJobsManager, G5TypeSet parametersTypes1, IG5FuncVal job,
      Object parameters1, IBslProcess bslProcess);

   TBuilder create(TManager scheduledJobsManager, G5TypeSet parametersTypes1,
      G5TypeSet parametersTypes2, IG5FuncVal job, Object parameters1, Object parameters2,
      IBslProcess bslProcess);

   TBuilder create(TManager scheduledJobsManager, G5TypeSet parametersTypes1,
      G5TypeSet parametersTypes2, G5TypeSet parametersTypes3, IG5FuncVal job, Object parameters1,
      Object parameters2, Object parameters3, IBslProcess bslProcess);

   TBuilder create(TManager scheduledJobsManager, G5TypeSet parametersTypes1,
      G5TypeSet parametersTypes2, G5TypeSet parametersTypes3, G5TypeSet parametersTypes4,
      IG5FuncVal job, Object parameters1, Object parameters2, Object parameters3,
      Object parameters4, IBslProcess bslProcess);

   TBuilder create(TManager scheduledJobsManager, G5TypeSet parametersTypes1,
      G5TypeSet parametersTypes2, G5TypeSet parametersTypes3, G5TypeSet parametersTypes4,
      G5TypeSet parametersTypes5, IG5FuncVal job, Object parameters1, Object parameters2,
      Object parameters3, Object parameters4, Object parameters5, IBslProcess bslProcess);

   TDescriptor getByKey(TManager scheduledJobsManager, String key);

   void cancel(TManager scheduledJobsManager, String key);

   RArray getResultsByKey(TManager scheduledJobsManager, String key);

   TResult getLastResultByKey(TManager scheduledJobsManager, String key);

   /**
    * Interval bounds are untyped Object values, unlike the String key used by the per-job lookups.
    */
   RArray getResultsByInterval(TManager scheduledJobsManager, Object beginTime, Object endTime);

   TUpdate update(TManager scheduledJobsManager, String key);

   TDescriptor suspend(TManager scheduledJobsManager, String key);

   TDescriptor resume(TManager scheduledJobsManager, String key);

   JMap getJobs(TManager scheduledJobsManager);

   void delete(TManager scheduledJobsManager, String key);

}

/*
 * Declares conversion between JSON strings and job values: it parses one job or an array of jobs,
 * and turns a readable array of schedules into a string.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

/** {@bslGenerated}. */
public interface IScheduledJobJsonMapperBslInterface<TMapper, TJob, TJobReadableArray,
   TScheduleReadableArray> //
{

   TJobReadableArray deserializeJobs(String str);

   TJob deserializeJob(String str);

   String serializeSchedules(TScheduleReadableArray schedules);

}

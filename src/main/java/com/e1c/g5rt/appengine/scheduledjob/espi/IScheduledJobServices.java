/*
 * Groups the job results service and the job management service into a single access point.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

public interface IScheduledJobServices {
    IScheduledJobResultsService getResultsService();

    IScheduledJobService getService();
}

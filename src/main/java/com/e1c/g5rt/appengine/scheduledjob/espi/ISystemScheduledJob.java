/*
 * A system scheduled job exposes only its SystemScheduledJobDescriptor.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

public interface ISystemScheduledJob {
    SystemScheduledJobDescriptor getDescriptor();
}

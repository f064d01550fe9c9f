/*
 * Command that names a scheduled job to cancel by its id, passing the check-service flag to the
 * shared command base; the one-argument constructor sets that flag to false.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

public final class ScheduledJobCancel extends AbstractScheduledJobCommand //NOPMD
{
    public ScheduledJobCancel(ScheduledJobId id)
    {
        this(id, false);
    }


    public ScheduledJobCancel(ScheduledJobId id, boolean isCheckServiceEnabled)
    {
        super(id, isCheckServiceEnabled);
    }
    

    @Override
    public String toString()
    {
        return "ScheduledJobCancel{"
            + "id=" + id
            + ", isCheckServiceEnabled=" + isCheckServiceEnabled
            + '}';
    }
}

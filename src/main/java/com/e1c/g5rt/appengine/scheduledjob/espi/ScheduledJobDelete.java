/*
 * Command that names a scheduled job to delete by its id, passing the check-service flag to the
 * shared command base; the one-argument constructor sets that flag to false.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

public final class ScheduledJobDelete extends AbstractScheduledJobCommand //NOPMD
{
    public ScheduledJobDelete(ScheduledJobId id)
    {
        this(id, false);
    }


    public ScheduledJobDelete(ScheduledJobId id, boolean isCheckServiceEnabled)
    {
        super(id, isCheckServiceEnabled);
    }
    

    @Override
    public String toString()
    {
        return "ScheduledJobDelete{"
            + "id=" + id
            + ", isCheckServiceEnabled=" + isCheckServiceEnabled
            + '}';
    }
}

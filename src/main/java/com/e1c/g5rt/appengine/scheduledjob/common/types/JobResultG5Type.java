/*
 * Declares the runtime type for a scheduled job's result, which accepts only ScheduledJobResult
 * values and is reached through its single shared instance.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.appengine.core.backgroundjob.common.types.JobStatusG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.ScheduledJobResult;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class JobResultG5Type
    extends G5SimpleType
{
    public static final QNames TYPE_NAME =
        QNames.create(JobStatusG5Type.STD_JOBS, "JobResult", "РезультатЗадания"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final JobResultG5Type INSTANCE = new JobResultG5Type();

    private JobResultG5Type()
    {
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public boolean canValueBeAssigned(Object value)
    {
        // Null and objects of other classes fail the check and cannot be assigned to this type.
        return value instanceof ScheduledJobResult;
    }

    @Override
    public String getUniqueId()
    {
        return "Std::ScheduledJobResult";
    }
}

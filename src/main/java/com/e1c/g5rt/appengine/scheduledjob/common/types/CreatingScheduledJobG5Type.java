/*
 * Declares the runtime type for a scheduled job that is being created, with English and Russian
 * names in the jobs namespace and a fixed unique id string that does not follow the English name.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.appengine.core.backgroundjob.common.types.JobStatusG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class CreatingScheduledJobG5Type
    extends G5SimpleType
{
    public static final QNames TYPE_NAME =
        QNames.create(JobStatusG5Type.STD_JOBS, "CreatingScheduledJob", "СоздаваемоеЗапланированноеЗадание"); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Sole instance; the private constructor below keeps other code from making more.
     */
    public static final CreatingScheduledJobG5Type INSTANCE = new CreatingScheduledJobG5Type();


    private CreatingScheduledJobG5Type()
    {
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId()
    {
        return "Std::ScheduledJobBuilder";
    }
}

/*
 * Declares the runtime type for a job timeout exception and places it under the general exception
 * types by returning their set as its base types.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.appengine.core.backgroundjob.common.types.JobStatusG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class JobTimeoutExceptionG5Type
    extends G5SimpleType
{
    /**
     * INSTANCE is initialized before NAMES, so the constructor must not read NAMES; getQNames
     * reads it only later, after class loading has set it.
     */
    public static final JobTimeoutExceptionG5Type INSTANCE = new JobTimeoutExceptionG5Type();

    public static final QNames NAMES =
        QNames.create(JobStatusG5Type.STD_JOBS, "JobTimeoutException", "ИсключениеТаймаутаЗадания"); //$NON-NLS-1$ //$NON-NLS-2$

    private JobTimeoutExceptionG5Type()
    {
    }

    @Override
    public String getUniqueId()
    {
        return "Std::Jobs::JobTimeoutException";
    }

    @Override
    public QNames getQNames()
    {
        return NAMES;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes()
    {
        return ExceptionG5Type.typeSet();
    }
}

/*
 * Declares the runtime type for a job repeat strategy in the jobs namespace, with English and
 * Russian names, a fixed unique id and a script-side mapping taken from the annotation.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.appengine.core.backgroundjob.common.types.JobStatusG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap (
    tsValueClass = "JobRepeatStrategy",
    tsTypeValue = "jobRepeatStrategyG5Type",
    tsValueClassPackage = "Runtime/Contexts/Jobs/JobRepeatStrategy",
    tsTypeValuePackage = "Runtime/Contexts/Jobs/JobRepeatStrategy")
public final class JobRepeatStrategyG5Type
    extends G5SimpleType
{

    public static final QNames TYPE_NAME =
        QNames.create(JobStatusG5Type.STD_JOBS, "JobRepeatStrategy", "СтратегияПовтораЗадания"); //$NON-NLS-1$ //$NON-NLS-2$

    // Single shared instance, reached through this field.
    public static final JobRepeatStrategyG5Type INSTANCE = new JobRepeatStrategyG5Type();

    private JobRepeatStrategyG5Type()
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
        // The unique id is a fixed literal unrelated to the English name, so renaming the type
        // through TYPE_NAME leaves this id untouched.
        return "Std::RepeatStrategy";
    }
}

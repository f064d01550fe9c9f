/*
 * Declares the runtime type for the strategy of keeping job results, with bilingual names in the
 * jobs namespace, a fixed unique id and a script-side mapping taken from the annotation.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.appengine.core.backgroundjob.common.types.JobStatusG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap (
    tsValueClass = "JobResultsStorageStrategy",
    tsTypeValue = "jobResultsStorageStrategyG5Type",
    tsValueClassPackage = "Runtime/Contexts/Jobs/JobResultsStorageStrategy",
    tsTypeValuePackage = "Runtime/Contexts/Jobs/JobResultsStorageStrategy")
public final class JobResultsStorageStrategyG5Type
    extends G5SimpleType
{
    // The Russian name is split into two literals; Java joins constant strings at compile time, so
    // the result is one name, the same as a single literal would give.
    public static final QNames TYPE_NAME = QNames.create(JobStatusG5Type.STD_JOBS,
        "JobResultsStorageStrategy",
        "СтратегияХранения" + "РезультатовЗаданий"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final JobResultsStorageStrategyG5Type INSTANCE = new JobResultsStorageStrategyG5Type();

    private JobResultsStorageStrategyG5Type()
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
        return "Std::ResultsKeepingStrategy";
    }
}

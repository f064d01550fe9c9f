/*
 * Declares the runtime type for a job description, backed by JobStateDescriptor values and mapped
 * by the annotation to its script-side class. One shared instance carries its bilingual name and
 * its fixed unique id.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.appengine.core.backgroundjob.common.types.JobStatusG5Type;
import com.e1c.g5rt.appengine.scheduledjob.espi.JobStateDescriptor;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap (
    tsValueClass = "JobsJobDescription",
    tsTypeValue = "jobDescriptionG5Type",
    tsValueClassPackage = "Runtime/Contexts/Jobs/JobsJobDescription",
    tsTypeValuePackage = "Runtime/Contexts/Jobs/JobsJobDescription")
public final class JobDescriptionG5Type
    extends G5SimpleType
{
    public static final QNames TYPE_NAME =
        QNames.create(JobStatusG5Type.STD_JOBS, "JobDescription", "ОписаниеЗадания"); //$NON-NLS-1$ //$NON-NLS-2$

    // Shared singleton; the private constructor below stops other instances from being made.
    public static final JobDescriptionG5Type INSTANCE = new JobDescriptionG5Type();

    private JobDescriptionG5Type()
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
        // Accepts JobStateDescriptor or any subclass of it; null and other objects are refused.
        return value instanceof JobStateDescriptor;
    }

    @Override
    public String getUniqueId()
    {
        return "Std::ScheduledJobDescriptor";
    }
}

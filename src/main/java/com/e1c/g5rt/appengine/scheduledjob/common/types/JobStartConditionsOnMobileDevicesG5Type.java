/*
 * Declares the runtime type for the conditions under which a job starts on mobile devices. It
 * accepts only JobStartConditionsOnMobileDevices values and is mapped by the annotation to the
 * script-side class of the same name.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.appengine.core.backgroundjob.common.types.JobStatusG5Type;
import com.e1c.g5rt.appengine.scheduledjob.espi.JobStartConditionsOnMobileDevices;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap (
    tsValueClass = "JobStartConditionsOnMobileDevices",
    tsTypeValue = "jobStartConditionsOnMobileDevicesG5Type",
    tsValueClassPackage = "Runtime/Contexts/Jobs/JobStartConditionsOnMobileDevices",
    tsTypeValuePackage = "Runtime/Contexts/Jobs/JobStartConditionsOnMobileDevices")
public final class JobStartConditionsOnMobileDevicesG5Type
    extends G5SimpleType
{
    public static final QNames TYPE_NAME =
        QNames.create(JobStatusG5Type.STD_JOBS, "JobStartConditionsOnMobileDevices", "УсловияЗапускаЗаданияНаМобильныхУстройствах"); //$NON-NLS-1$ //$NON-NLS-2$

    // Sole instance, created once when the class loads; the private constructor blocks others.
    public static final JobStartConditionsOnMobileDevicesG5Type INSTANCE =
        new JobStartConditionsOnMobileDevicesG5Type();


    private JobStartConditionsOnMobileDevicesG5Type()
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
        return value instanceof JobStartConditionsOnMobileDevices;
    }

    @Override
    public String getUniqueId()
    {
        // Like the timeout exception id, this one has a Std::Jobs:: prefix rather than plain
        // Std::, so lookups by id must use the full string.
        return "Std::Jobs::StartConditionsOnMobileDevices";
    }
}

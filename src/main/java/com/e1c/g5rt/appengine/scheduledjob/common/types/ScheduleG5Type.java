/*
 * Defines the abstract schedule type that the daily, monthly, one-time and periodic schedule types
 * name as their base; it accepts any BaseSchedule value.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.appengine.scheduledjob.common.IJobCommonConstants;
import com.e1c.g5rt.appengine.scheduledjob.espi.schedules.BaseSchedule;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap (
    tsValueClass = "Schedule",
    tsTypeValue = "scheduleG5Type",
    tsValueClassPackage = "Runtime/Contexts/Jobs/Schedule",
    tsTypeValuePackage = "Runtime/Contexts/Jobs/Schedule")
public final class ScheduleG5Type
    extends G5SimpleType
{
    public static final QNames TYPE_NAME =
        QNames.create(IJobCommonConstants.STD_SCHEDULES, "Schedule", "Расписание"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final ScheduleG5Type INSTANCE = new ScheduleG5Type();

    @Override
    public boolean canValueBeAssigned(Object value)
    {
        // Accepts BaseSchedule or any subclass of it; null is refused.
        return value instanceof BaseSchedule;
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public boolean isAbstract()
    {
        // Marked abstract, so this type stands for the common base rather than for a concrete
        // schedule kind.
        return true;
    }

    @Override
    public String getUniqueId()
    {
        return "Std::StartSchedule";
    }
}

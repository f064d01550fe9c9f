/*
 * Describes the daily schedule as a runtime type that accepts only DailySchedule values and names
 * the abstract schedule type as its base, so it sits under the common schedule type. The
 * annotation maps it to its script-side class and type value.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.appengine.scheduledjob.common.IJobCommonConstants;
import com.e1c.g5rt.appengine.scheduledjob.espi.schedules.DailySchedule;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap (
    tsValueClass = "DailySchedule",
    tsTypeValue = "dailyScheduleG5Type",
    tsValueClassPackage = "Runtime/Contexts/Jobs/DailySchedule",
    tsTypeValuePackage = "Runtime/Contexts/Jobs/DailySchedule")
public final class DailyScheduleG5Type
    extends G5SimpleType
{

    public static final QNames TYPE_NAME =
        QNames.create(IJobCommonConstants.STD_SCHEDULES, "DailySchedule", "ЕжедневноеРасписание"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final DailyScheduleG5Type INSTANCE = new DailyScheduleG5Type();

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId()
    {
        return "Std::DailyStartSchedule";
    }

    @Override
    public boolean canValueBeAssigned(Object value)
    {
        // Null and objects of any other class fail this instanceof test and are refused.
        return value instanceof DailySchedule;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes()
    {
        // The base set comes from ScheduleG5Type's singleton, which links this type under the
        // common schedule type.
        return ScheduleG5Type.INSTANCE.asTypeSet();
    }
}

/*
 * Describes the one-time schedule as a runtime type that accepts only OneTimeSchedule values and
 * lists the abstract schedule type as its base, with a script-side mapping taken from the
 * annotation.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.appengine.scheduledjob.common.IJobCommonConstants;
import com.e1c.g5rt.appengine.scheduledjob.espi.schedules.OneTimeSchedule;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap (
    tsValueClass = "OneTimeSchedule",
    tsTypeValue = "oneTimeScheduleG5Type",
    tsValueClassPackage = "Runtime/Contexts/Jobs/OneTimeSchedule",
    tsTypeValuePackage = "Runtime/Contexts/Jobs/OneTimeSchedule")
public final class OneTimeScheduleG5Type
    extends G5SimpleType
{
    public static final QNames TYPE_NAME =
        QNames.create(IJobCommonConstants.STD_SCHEDULES, "OneTimeSchedule", "ОднократноеРасписание"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final OneTimeScheduleG5Type INSTANCE = new OneTimeScheduleG5Type();

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId()
    {
        // The id says SingleStart while the English name says OneTime, so code that finds the type
        // by id must use this exact literal.
        return "Std::SingleStartSchedule";
    }

    @Override
    public boolean canValueBeAssigned(Object value)
    {
        // Null or any other schedule kind fails this instanceof test.
        return value instanceof OneTimeSchedule;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes()
    {
        return ScheduleG5Type.INSTANCE.asTypeSet();
    }
}

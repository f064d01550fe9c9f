/*
 * Describes the weekly schedule type as one shared instance. It gives its qualified names under
 * Std::Schedules and a fixed unique id, accepts only WeeklySchedule values and declares the
 * general schedule type as its base. The annotation maps it to the value class and type value
 * named there, together with their packages.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.appengine.scheduledjob.common.IJobCommonConstants;
import com.e1c.g5rt.appengine.scheduledjob.espi.schedules.WeeklySchedule;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Type: {@code Std::Schedules::WeeklySchedule}
 *
 * <p>
 * при разработке это представление: Еженедельное Расписание
 */
@TSTypeMap(
        tsValueClass = "WeeklySchedule",
        tsTypeValue = "weeklyScheduleG5Type",
        tsValueClassPackage = "Runtime/Contexts/Jobs/WeeklySchedule",
        tsTypeValuePackage = "Runtime/Contexts/Jobs/WeeklySchedule"
)
public final class WeeklyScheduleG5Type extends G5SimpleType {

    /**
     * Техническое имя.
     */
    public static final QNames TYPE_NAME = QNames.create(IJobCommonConstants.STD_SCHEDULES, "WeeklySchedule",
            "ЕженедельноеРасписание");

    public static final WeeklyScheduleG5Type INSTANCE = new WeeklyScheduleG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // The id is fixed text that differs from the name in TYPE_NAME and is not derived from it.
        return "Std::WeeklyStartSchedule";
    }

    @Override
    public boolean canValueBeAssigned(Object value) {
        // Only WeeklySchedule objects pass; null and every other kind of value fail the instanceof
        // check.
        return value instanceof WeeklySchedule;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // The base types are taken from the general schedule type's singleton through asTypeSet.
        return ScheduleG5Type.INSTANCE.asTypeSet();
    }

}

/*
 * Monthly-schedule metadata: a start time plus sets of months, days in month, weeks of month and
 * week days, which doDto converts to a MonthlySchedule in the given zone. A non-empty daysInMonth
 * selects the day-number form and the week sets are ignored. An empty daysInMonth selects the week
 * form, built from weeksOfMonth and weekDays.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.scheduledjob.espi.schedules.MonthlySchedule;
import com.e1c.g5rt.appengine.scheduledjob.espi.schedules.WeekOfMonth;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.types.enums.MonthG5Enum;
import com.e1c.g5rt.types.enums.WeekOfMonthG5Enum;

import java.util.stream.Collectors;

import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

@RtMetadata("IMonthlyScheduleRtMetadata")
public interface IMonthlyScheduleRtMetadata extends IScheduleRtMetadata<MonthlySchedule> {
    @RtMetadataField
    LocalTime startAt();
    @RtMetadataField
    MdSet<MonthG5Enum> months();
    @RtMetadataField
    MdSet<Integer> daysInMonth();
    @RtMetadataField
    MdSet<WeekOfMonthG5Enum> weeksOfMonth();
    @RtMetadataField
    MdSet<DayOfWeekG5Enum> weekDays();

    /**
     * Weeks of month are mapped by ordinal: the n-th WeekOfMonthG5Enum constant becomes
     * WeekOfMonth.values()[n], so ordinal 2 becomes the third WeekOfMonth constant. Both enums
     * must therefore keep the same order of constants. Months and week days use their own toJava
     * conversions and are collected into sets, so duplicates collapse.
     */
    @Override
    default MonthlySchedule doDto(ZoneId zoneId) {
        // days of month take precedence; otherwise weeks of month and week days are used
        MonthlySchedule schedule = !daysInMonth().isEmpty() ?
                new MonthlySchedule(
                        startAt(),
                        months().stream()
                                .map(MonthG5Enum::toJavaMonth)
                                .collect(Collectors.toSet()),
                        daysInMonth(),
                        zoneId
                ) :
                new MonthlySchedule(
                        startAt(),
                        months().stream()
                                .map(MonthG5Enum::toJavaMonth)
                                .collect(Collectors.toSet()),
                        weeksOfMonth().stream()
                                .map(week -> WeekOfMonth.values()[week.ordinal()])
                                .collect(Collectors.toSet()),
                        weekDays().stream()
                                .map(DayOfWeekG5Enum::toJavaDayOfWeek)
                                .collect(Collectors.toSet()),
                        zoneId
                )
        ;
        // The shared optional settings are applied the same way whichever form was chosen.
        return (MonthlySchedule) schedule
                .setRunSkipped(executeSkipped())
                .setBeginMoment(beginTime())
                .setEndTime(endTime())
                .setEndMoment(endMoment());
    }
}

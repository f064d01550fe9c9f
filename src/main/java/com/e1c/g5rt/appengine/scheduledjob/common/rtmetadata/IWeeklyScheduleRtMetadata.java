/*
 * Adds a start time, a week period, a set of week days and a set of days in the month to the
 * common schedule fields, and converts them into a WeeklySchedule in a given zone.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.scheduledjob.espi.schedules.WeeklySchedule;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;

import java.util.stream.Collectors;

import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

@RtMetadata("IWeeklyScheduleRtMetadata")
public interface IWeeklyScheduleRtMetadata extends IScheduleRtMetadata<WeeklySchedule> {

	@RtMetadataField
	LocalTime startAt();
	@RtMetadataField
	Integer weekPeriod();
	@RtMetadataField
	MdSet<DayOfWeekG5Enum> weekDays();
	@RtMetadataField
	MdSet<Integer> daysInMonth();

	@Override
	default WeeklySchedule doDto(ZoneId zoneId) {
		// Week days are mapped from the platform enum to Java DayOfWeek values and collected into
		// a new set, so weekDays must not be null. daysInMonth is passed on as the metadata set
		// itself.
		return (WeeklySchedule) new WeeklySchedule(startAt(), weekDays().stream()
				.map(DayOfWeekG5Enum::toJavaDayOfWeek)
				.collect(Collectors.toSet()), weekPeriod(), daysInMonth(), zoneId)
				.setRunSkipped(executeSkipped())
				.setBeginMoment(beginTime())
				.setEndMoment(endMoment())
				.setEndTime(endTime());
	}
}

/*
 * Adds a period field to the common schedule metadata. It builds a PeriodicSchedule from that
 * period and the shared fields, and compares itself with an existing schedule object.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.scheduledjob.espi.schedules.BaseSchedule;
import com.e1c.g5rt.appengine.scheduledjob.espi.schedules.PeriodicSchedule;

import org.threeten.bp.Duration;
import org.threeten.bp.ZoneId;

@RtMetadata("IPeriodicScheduleRtMetadata")
public interface IPeriodicScheduleRtMetadata extends IScheduleRtMetadata<PeriodicSchedule> {

	@RtMetadataField
	Duration period();

	@Override
	default PeriodicSchedule doDto(ZoneId zoneId) {
		// The zone comes from the caller. The four fields shared by all schedules are copied
		// through chained setters.
		return (PeriodicSchedule) new PeriodicSchedule(period(), zoneId)
				.setRunSkipped(executeSkipped())
				.setBeginMoment(beginTime())
				.setEndMoment(endMoment())
				.setEndTime(endTime());
	}

	@Override
	default boolean same(BaseSchedule schedule) {
		// The instanceof test runs first, so the later as() casts only ever see periodic
		// schedules. A null period matches only a null period on the other side.
		return schedule instanceof PeriodicSchedule
				&& IScheduleRtMetadata.super.same(schedule)
				&& (period() == null ? schedule.as(PeriodicSchedule.class).getPeriod() == null
			: period().equals(schedule.as(PeriodicSchedule.class).getPeriod()));
	}
}

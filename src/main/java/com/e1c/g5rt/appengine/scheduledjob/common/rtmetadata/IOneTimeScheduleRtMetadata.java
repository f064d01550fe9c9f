/*
 * One-time schedule metadata whose start is an absolute Instant rather than a time of day. doDto
 * wraps that instant and the zone in a OneTimeSchedule, then applies the shared skip flag, begin
 * moment, end moment and end time.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.scheduledjob.espi.schedules.OneTimeSchedule;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;

@RtMetadata("IOneTimeScheduleRtMetadata")
public interface IOneTimeScheduleRtMetadata extends IScheduleRtMetadata<OneTimeSchedule> {
    @RtMetadataField
    Instant startAt();

    @Override
    default OneTimeSchedule doDto(ZoneId zoneId) {
        return (OneTimeSchedule) new OneTimeSchedule(startAt(), zoneId)
                .setRunSkipped(executeSkipped())
                .setBeginMoment(beginTime())
                .setEndMoment(endMoment())
                .setEndTime(endTime());
    }
}

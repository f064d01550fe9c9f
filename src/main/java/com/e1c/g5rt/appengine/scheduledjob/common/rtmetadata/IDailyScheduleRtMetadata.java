/*
 * Daily-schedule metadata: it adds a start time of day and a repeat period in days to the common
 * schedule fields. doDto builds a DailySchedule in the given zone from these, then applies the
 * skip flag, begin moment, end time and end moment.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.scheduledjob.espi.schedules.DailySchedule;

import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

@RtMetadata("IDailyScheduleRtMetadata")
public interface IDailyScheduleRtMetadata extends IScheduleRtMetadata<DailySchedule> {
    @RtMetadataField
    LocalTime startAt();
    @RtMetadataField
    Integer daysRepeatPeriod();

    @Override
    default DailySchedule doDto(ZoneId zoneId) {
        // The optional fields are passed on unchanged, including null ones.
        return (DailySchedule) new DailySchedule(startAt(), daysRepeatPeriod(), zoneId)
                .setRunSkipped(executeSkipped())
                .setBeginMoment(beginTime())
                .setEndTime(endTime())
                .setEndMoment(endMoment());
    }
}

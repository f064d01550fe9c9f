/*
 * Builds two weekly schedules with the same start time, period and skip flag, whose week days and
 * month days are added in opposite orders, and checks that equality and hash code ignore that
 * order.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;

import org.junit.jupiter.api.Test;
import org.threeten.bp.LocalTime;

class WeeklyScheduleRtMetadataBuilderTest {

  @Test
  void sameDaysInAnotherOrderGiveEqualHashCodes() {
    IWeeklyScheduleRtMetadata first = WeeklyScheduleRtMetadataBuilder.create()
        .setStartAt(LocalTime.of(9, 0)).setWeekPeriod(1).setExecuteSkipped(false)
        .addWeekDays(DayOfWeekG5Enum.MONDAY).addWeekDays(DayOfWeekG5Enum.FRIDAY)
        .addDaysInMonth(1).addDaysInMonth(15).build();
    IWeeklyScheduleRtMetadata second = WeeklyScheduleRtMetadataBuilder.create()
        .setStartAt(LocalTime.of(9, 0)).setWeekPeriod(1).setExecuteSkipped(false)
        .addWeekDays(DayOfWeekG5Enum.FRIDAY).addWeekDays(DayOfWeekG5Enum.MONDAY)
        .addDaysInMonth(15).addDaysInMonth(1).build();

    assertEquals(first, second);
    // Checked apart from equals, because equal schedules with different hash codes would break
    // hash-based sets and maps.
    assertEquals(first.hashCode(), second.hashCode());
  }
}

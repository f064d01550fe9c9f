/*
 * Week selectors for MonthlySchedule: FIRST to FIFTH are seven-day blocks from the 1st, and LAST
 * is the final seven days.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.schedules;

import java.util.Arrays;
import java.util.List;

public enum WeekOfMonth {

  FIRST,
  SECOND,
  THIRD,
  FOURTH,
  FIFTH,
  LAST;

  private static final List<WeekOfMonth> CACHED_VALUES = Arrays.asList(values());

  public static List<WeekOfMonth> cachedValues() {
    return CACHED_VALUES;
  }
}

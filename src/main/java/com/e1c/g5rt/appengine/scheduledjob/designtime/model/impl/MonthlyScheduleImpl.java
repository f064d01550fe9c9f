/*
 * Holds the settings of a month-based job schedule as a model object whose values live in the
 * feature storage inherited from BmObject, not in Java fields. Every accessor hands a
 * ScheduledJobPackage feature literal to the reflective eGet, eSet, eUnset or eIsSet calls and
 * casts what comes back. Begin time, end time and the execute-skipped flag use the features shared
 * with the other schedule kinds. Start time and four multi-valued selections use features of the
 * monthly class: months, days of the month, weekdays and weeks of the month.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.MonthlySchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobPackage;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.types.enums.MonthG5Enum;
import com.e1c.g5rt.types.enums.WeekOfMonthG5Enum;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;

@SuppressWarnings("all")
public class MonthlyScheduleImpl extends BmObject implements MonthlySchedule {
  protected MonthlyScheduleImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ScheduledJobPackage.Literals.MONTHLY_SCHEDULE;
  }

  /**
   * Zero static features tells the base class that no feature here is stored in a generated field,
   * which leaves the reflective calls as the only path to the values.
   */
  @Override
  protected int eStaticFeatureCount() {
    return 0;
  }

  @Override
  public Instant getBeginTime() {
    return (Instant)eGet(ScheduledJobPackage.Literals.ISCHEDULED_JOB_SCHEDULE__BEGIN_TIME, true);
  }

  @Override
  public void setBeginTime(final Instant newBeginTime) {
    eSet(ScheduledJobPackage.Literals.ISCHEDULED_JOB_SCHEDULE__BEGIN_TIME, newBeginTime);
  }

  @Override
  public void unsetBeginTime() {
    eUnset(ScheduledJobPackage.Literals.ISCHEDULED_JOB_SCHEDULE__BEGIN_TIME);
  }

  @Override
  public boolean isSetBeginTime() {
    return eIsSet(ScheduledJobPackage.Literals.ISCHEDULED_JOB_SCHEDULE__BEGIN_TIME);
  }

  /**
   * End time is cast to EObject rather than Instant, and eGet is asked to resolve proxies before
   * returning it.
   */
  @Override
  public EObject getEndTime() {
    return (EObject)eGet(ScheduledJobPackage.Literals.ISCHEDULED_JOB_SCHEDULE__END_TIME, true);
  }

  @Override
  public void setEndTime(final EObject newEndTime) {
    eSet(ScheduledJobPackage.Literals.ISCHEDULED_JOB_SCHEDULE__END_TIME, newEndTime);
  }

  @Override
  public void unsetEndTime() {
    eUnset(ScheduledJobPackage.Literals.ISCHEDULED_JOB_SCHEDULE__END_TIME);
  }

  @Override
  public boolean isSetEndTime() {
    return eIsSet(ScheduledJobPackage.Literals.ISCHEDULED_JOB_SCHEDULE__END_TIME);
  }

  /**
   * The Boolean wrapper can hold null as well as true and false, so unboxing it without a check
   * can throw NullPointerException.
   */
  @Override
  public Boolean getExecuteSkipped() {
    return (Boolean)eGet(ScheduledJobPackage.Literals.ISCHEDULED_JOB_SCHEDULE__EXECUTE_SKIPPED, true);
  }

  @Override
  public void setExecuteSkipped(final Boolean newExecuteSkipped) {
    eSet(ScheduledJobPackage.Literals.ISCHEDULED_JOB_SCHEDULE__EXECUTE_SKIPPED, newExecuteSkipped);
  }

  @Override
  public void unsetExecuteSkipped() {
    eUnset(ScheduledJobPackage.Literals.ISCHEDULED_JOB_SCHEDULE__EXECUTE_SKIPPED);
  }

  @Override
  public boolean isSetExecuteSkipped() {
    return eIsSet(ScheduledJobPackage.Literals.ISCHEDULED_JOB_SCHEDULE__EXECUTE_SKIPPED);
  }

  /**
   * Start time reads MONTHLY_SCHEDULE__START_AT, a feature separate from the daily schedule's
   * start time even though both hold a LocalTime.
   */
  @Override
  public LocalTime getStartAt() {
    return (LocalTime)eGet(ScheduledJobPackage.Literals.MONTHLY_SCHEDULE__START_AT, true);
  }

  @Override
  public void setStartAt(final LocalTime newStartAt) {
    eSet(ScheduledJobPackage.Literals.MONTHLY_SCHEDULE__START_AT, newStartAt);
  }

  /**
   * Each list getter returns the EList held for its many-valued feature, and no setter is declared
   * for them. The generic cast is unchecked because of erasure, so an element of the wrong type
   * fails only when it is read as MonthG5Enum.
   */
  @Override
  public EList<MonthG5Enum> getMonths() {
    return (EList<MonthG5Enum>)eGet(ScheduledJobPackage.Literals.MONTHLY_SCHEDULE__MONTHS, true);
  }

  /**
   * Days of the month are plain Integer values, and this class applies no range check to them.
   */
  @Override
  public EList<Integer> getDaysInMonth() {
    return (EList<Integer>)eGet(ScheduledJobPackage.Literals.MONTHLY_SCHEDULE__DAYS_IN_MONTH, true);
  }

  @Override
  public EList<DayOfWeekG5Enum> getWeekDays() {
    return (EList<DayOfWeekG5Enum>)eGet(ScheduledJobPackage.Literals.MONTHLY_SCHEDULE__WEEK_DAYS, true);
  }

  @Override
  public EList<WeekOfMonthG5Enum> getMonthWeeks() {
    return (EList<WeekOfMonthG5Enum>)eGet(ScheduledJobPackage.Literals.MONTHLY_SCHEDULE__MONTH_WEEKS, true);
  }
}

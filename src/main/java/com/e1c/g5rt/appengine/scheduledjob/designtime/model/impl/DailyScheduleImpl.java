/*
 * Holds the settings of a day-based job schedule as a model object whose values live in the
 * generic feature storage inherited from BmObject rather than in Java fields. Each accessor passes
 * a feature literal from ScheduledJobPackage to eGet, eSet, eUnset or eIsSet and casts the result
 * to the declared type. Begin time, end time and the execute-skipped flag use the features shared
 * by all schedule kinds. Start time and the day repeat period use features owned by the daily
 * schedule class.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.DailySchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;

@SuppressWarnings("all")
public class DailyScheduleImpl extends BmObject implements DailySchedule {
  /**
   * The constructor is protected, so only subclasses and classes in this package can create
   * instances.
   */
  protected DailyScheduleImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ScheduledJobPackage.Literals.DAILY_SCHEDULE;
  }

  /**
   * Reporting zero static features means no feature is backed by a generated field here, so every
   * value below is reached only through the reflective calls.
   */
  @Override
  protected int eStaticFeatureCount() {
    return 0;
  }

  /**
   * Passing true to eGet asks for proxy resolution; the cast throws ClassCastException if the
   * stored value is not an Instant.
   */
  @Override
  public Instant getBeginTime() {
    return (Instant)eGet(ScheduledJobPackage.Literals.ISCHEDULED_JOB_SCHEDULE__BEGIN_TIME, true);
  }

  @Override
  public void setBeginTime(final Instant newBeginTime) {
    eSet(ScheduledJobPackage.Literals.ISCHEDULED_JOB_SCHEDULE__BEGIN_TIME, newBeginTime);
  }

  /**
   * The shared features come with unset and isSet methods, which start time and repeat period lack
   * here; after unsetBeginTime, isSetBeginTime reports false.
   */
  @Override
  public void unsetBeginTime() {
    eUnset(ScheduledJobPackage.Literals.ISCHEDULED_JOB_SCHEDULE__BEGIN_TIME);
  }

  @Override
  public boolean isSetBeginTime() {
    return eIsSet(ScheduledJobPackage.Literals.ISCHEDULED_JOB_SCHEDULE__BEGIN_TIME);
  }

  /**
   * End time is typed as a plain EObject, so the resolving eGet matters here: a proxy reference is
   * resolved before it is returned.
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

  @Override
  public LocalTime getStartAt() {
    return (LocalTime)eGet(ScheduledJobPackage.Literals.DAILY_SCHEDULE__START_AT, true);
  }

  @Override
  public void setStartAt(final LocalTime newStartAt) {
    eSet(ScheduledJobPackage.Literals.DAILY_SCHEDULE__START_AT, newStartAt);
  }

  /**
   * The Integer wrapper type lets the value be null, and unboxing a null to int throws
   * NullPointerException, so callers that need an int must check first.
   */
  @Override
  public Integer getDaysRepeatPeriod() {
    return (Integer)eGet(ScheduledJobPackage.Literals.DAILY_SCHEDULE__DAYS_REPEAT_PERIOD, true);
  }

  @Override
  public void setDaysRepeatPeriod(final Integer newDaysRepeatPeriod) {
    eSet(ScheduledJobPackage.Literals.DAILY_SCHEDULE__DAYS_REPEAT_PERIOD, newDaysRepeatPeriod);
  }
}

/*
 * Holds the settings of a schedule that repeats after a fixed Duration, as a model object whose
 * values sit in BmObject's feature storage instead of Java fields. Each accessor passes a
 * ScheduledJobPackage feature literal to the reflective eGet, eSet, eUnset or eIsSet calls. Begin
 * time, end time and the execute-skipped flag use the shared schedule features, and the period
 * uses a feature of its own.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.PeriodicSchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

@SuppressWarnings("all")
public class PeriodicScheduleImpl extends BmObject implements PeriodicSchedule {
  protected PeriodicScheduleImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ScheduledJobPackage.Literals.PERIODIC_SCHEDULE;
  }

  /**
   * With zero static features, no value here has a generated field, and the reflective calls are
   * the only route to the data.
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
   * End time is typed as EObject, and the true flag makes eGet resolve a proxy before returning
   * it.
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
   * The Boolean wrapper admits null, so a caller that unboxes it must rule null out first.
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
   * The period is a Duration, so it counts exact seconds and nanoseconds rather than calendar
   * units; for example, one day is stored as 86400 seconds regardless of clock changes.
   */
  @Override
  public Duration getPeriod() {
    return (Duration)eGet(ScheduledJobPackage.Literals.PERIODIC_SCHEDULE__PERIOD, true);
  }

  @Override
  public void setPeriod(final Duration newPeriod) {
    eSet(ScheduledJobPackage.Literals.PERIODIC_SCHEDULE__PERIOD, newPeriod);
  }
}

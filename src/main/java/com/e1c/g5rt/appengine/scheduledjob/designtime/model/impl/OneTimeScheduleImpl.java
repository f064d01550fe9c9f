/*
 * Holds the settings of a schedule with a single start moment as a model object whose values live
 * in BmObject's feature storage rather than in Java fields. The shared schedule features go
 * through eGet, eSet, eUnset and eIsSet with ScheduledJobPackage literals: begin time, end time
 * and the execute-skipped flag. The start moment uses a feature of its own that has only a getter
 * and a setter.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.OneTimeSchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.threeten.bp.Instant;

@SuppressWarnings("all")
public class OneTimeScheduleImpl extends BmObject implements OneTimeSchedule {
  protected OneTimeScheduleImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ScheduledJobPackage.Literals.ONE_TIME_SCHEDULE;
  }

  /**
   * Returning zero declares that no feature is stored in a generated field, so all access below
   * goes through the reflective calls.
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
   * End time is returned as an EObject, resolved from a proxy if necessary because the resolve
   * flag is true.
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

  /**
   * Start is an Instant here, an absolute point on the timeline, whereas the daily and monthly
   * schedules store a LocalTime of day; unlike the shared features, it has no unset or isSet
   * method.
   */
  @Override
  public Instant getStartAt() {
    return (Instant)eGet(ScheduledJobPackage.Literals.ONE_TIME_SCHEDULE__START_AT, true);
  }

  @Override
  public void setStartAt(final Instant newStartAt) {
    eSet(ScheduledJobPackage.Literals.ONE_TIME_SCHEDULE__START_AT, newStartAt);
  }
}

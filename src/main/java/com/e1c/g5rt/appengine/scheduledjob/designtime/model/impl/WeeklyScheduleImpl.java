/*
 * Models a week-based schedule for a scheduled job as an EMF object whose values all live in
 * reflective feature storage. Begin time, end time and the execute-skipped flag use the shared
 * schedule-interface literals, so code working through that interface reads the same slots. Each
 * of those three also supports unset and isSet, which tell an explicit value apart from an absent
 * one. The time of day, the week period and the two lists of week days and days of month are
 * features of the weekly schedule itself.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobPackage;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.WeeklySchedule;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;

public class WeeklyScheduleImpl extends BmObject implements WeeklySchedule {

    protected WeeklyScheduleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ScheduledJobPackage.Literals.WEEKLY_SCHEDULE;
    }

    @Override
    protected int eStaticFeatureCount() {
        return 0;
    }

    @Override
    public Instant getBeginTime() {
        return (Instant)eGet(ScheduledJobPackage.Literals.ISCHEDULED_JOB_SCHEDULE__BEGIN_TIME, true);
    }

    @Override
    public void setBeginTime(Instant newBeginTime) {
        eSet(ScheduledJobPackage.Literals.ISCHEDULED_JOB_SCHEDULE__BEGIN_TIME, newBeginTime);
    }

    @Override
    public void unsetBeginTime() {
        // After eUnset, isSetBeginTime returns false and getBeginTime falls back to the feature's
        // default. This is how an absent begin time is told apart from a set one.
        eUnset(ScheduledJobPackage.Literals.ISCHEDULED_JOB_SCHEDULE__BEGIN_TIME);
    }

    @Override
    public boolean isSetBeginTime() {
        return eIsSet(ScheduledJobPackage.Literals.ISCHEDULED_JOB_SCHEDULE__BEGIN_TIME);
    }

    @Override
    public EObject getEndTime() {
        // Unlike the begin time, the end time is typed as a general EObject, so callers receive a
        // model object rather than an Instant.
        return (EObject)eGet(ScheduledJobPackage.Literals.ISCHEDULED_JOB_SCHEDULE__END_TIME, true);
    }

    @Override
    public void setEndTime(EObject newEndTime) {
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
    public void setExecuteSkipped(Boolean newExecuteSkipped) {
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
        return (LocalTime)eGet(ScheduledJobPackage.Literals.WEEKLY_SCHEDULE__START_AT, true);
    }

    @Override
    public void setStartAt(LocalTime newStartAt) {
        eSet(ScheduledJobPackage.Literals.WEEKLY_SCHEDULE__START_AT, newStartAt);
    }

    @SuppressWarnings("unchecked")
    @Override
    public EList<DayOfWeekG5Enum> getWeekDays() {
        // The list has no setter: callers add or remove week days on the live EList that is
        // returned. The unchecked cast relies on the feature holding DayOfWeekG5Enum values.
        return (EList<DayOfWeekG5Enum>)eGet(ScheduledJobPackage.Literals.WEEKLY_SCHEDULE__WEEK_DAYS, true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public EList<Integer> getDaysInMonth() {
        // This list is also changed in place, and its Integer entries are not range-checked here.
        return (EList<Integer>)eGet(ScheduledJobPackage.Literals.WEEKLY_SCHEDULE__DAYS_IN_MONTH, true);
    }

    @Override
    public Integer getWeekPeriod() {
        return (Integer)eGet(ScheduledJobPackage.Literals.WEEKLY_SCHEDULE__WEEK_PERIOD, true);
    }

    @Override
    public void setWeekPeriod(Integer newWeekPeriod) {
        eSet(ScheduledJobPackage.Literals.WEEKLY_SCHEDULE__WEEK_PERIOD, newWeekPeriod);
    }

}

/*
 * EMF factory for the scheduled-job model with one create method per concrete type. It covers the
 * descriptor, five schedule kinds, three repeat kinds, four storage strategies, mobile start
 * conditions and parameters.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model;

import com.e1c.g5rt.appengine.scheduledjob.designtime.model.impl.ScheduledJobFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ScheduledJobFactory extends EFactory {
  /**
   * The shared instance comes from ScheduledJobFactoryImpl.init(), run once when this interface is
   * initialized.
   */
  ScheduledJobFactory eINSTANCE = ScheduledJobFactoryImpl.init();

  ScheduledJobDescriptor createScheduledJobDescriptor();

  OneTimeSchedule createOneTimeSchedule();

  PeriodicSchedule createPeriodicSchedule();

  DailySchedule createDailySchedule();

  WeeklySchedule createWeeklySchedule();

  MonthlySchedule createMonthlySchedule();

  RepeatNone createRepeatNone();

  RepeatIncrement createRepeatIncrement();

  RepeatInterval createRepeatInterval();

  StorageStrategyAll createStorageStrategyAll();

  StorageStrategyNone createStorageStrategyNone();

  StorageStrategyLast createStorageStrategyLast();

  StorageStrategyDays createStorageStrategyDays();

  StartConditionsOnMobileDevices createStartConditionsOnMobileDevices();

  ScheduledJobParameter createScheduledJobParameter();

  ScheduledJobPackage getScheduledJobPackage();
}

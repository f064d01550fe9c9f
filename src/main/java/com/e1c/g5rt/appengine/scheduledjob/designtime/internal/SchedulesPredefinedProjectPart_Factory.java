/*
 * Dagger factory for SchedulesPredefinedProjectPart whose single shared instance sits in a nested
 * holder. Both get() and newInstance() end in the constructor, producing a new part object per
 * call.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata leaves this binding unscoped, so nothing here reuses a built part.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SchedulesPredefinedProjectPart_Factory implements Factory<SchedulesPredefinedProjectPart> {
  @Override
  public SchedulesPredefinedProjectPart get() {
    return newInstance();
  }

  public static SchedulesPredefinedProjectPart_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulesPredefinedProjectPart newInstance() {
    return new SchedulesPredefinedProjectPart();
  }

  private static final class InstanceHolder {
    private static final SchedulesPredefinedProjectPart_Factory INSTANCE = new SchedulesPredefinedProjectPart_Factory();
  }
}

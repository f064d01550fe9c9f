/*
 * Dagger factory for ScheduledJobTypeFactory. The binding has no scope, so each get call builds a
 * new factory part. create returns one shared factory instance held in a holder class that is
 * loaded on first use.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduledJobTypeFactory_Factory implements Factory<ScheduledJobTypeFactory> {
  @Override
  public ScheduledJobTypeFactory get() {
    return newInstance();
  }

  public static ScheduledJobTypeFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduledJobTypeFactory newInstance() {
    return new ScheduledJobTypeFactory();
  }

  private static final class InstanceHolder {
    private static final ScheduledJobTypeFactory_Factory INSTANCE = new ScheduledJobTypeFactory_Factory();
  }
}

/*
 * Dagger factory for ScheduledJobPredefinedProjectPart. create() returns one shared factory, and
 * get() delegates to newInstance(), which calls the package-private constructor, so every call
 * yields a new object.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope name is recorded here, so the binding is unscoped, unlike the ProcessScope factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduledJobPredefinedProjectPart_Factory implements Factory<ScheduledJobPredefinedProjectPart> {
  @Override
  public ScheduledJobPredefinedProjectPart get() {
    return newInstance();
  }

  public static ScheduledJobPredefinedProjectPart_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduledJobPredefinedProjectPart newInstance() {
    return new ScheduledJobPredefinedProjectPart();
  }

  private static final class InstanceHolder {
    private static final ScheduledJobPredefinedProjectPart_Factory INSTANCE = new ScheduledJobPredefinedProjectPart_Factory();
  }
}

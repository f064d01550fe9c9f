/*
 * Dagger factory for ScheduledJobStdTypesProvider: create returns one shared factory, and get
 * builds a new provider on each call. The process scope named in the metadata is applied by the
 * component that wraps this factory.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduledJobStdTypesProvider_Factory implements Factory<ScheduledJobStdTypesProvider> {
  @Override
  public ScheduledJobStdTypesProvider get() {
    return newInstance();
  }

  public static ScheduledJobStdTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduledJobStdTypesProvider newInstance() {
    return new ScheduledJobStdTypesProvider();
  }

  // Initialization-on-demand holder: INSTANCE is built the first time create touches this class.
  private static final class InstanceHolder {
    private static final ScheduledJobStdTypesProvider_Factory INSTANCE = new ScheduledJobStdTypesProvider_Factory();
  }
}

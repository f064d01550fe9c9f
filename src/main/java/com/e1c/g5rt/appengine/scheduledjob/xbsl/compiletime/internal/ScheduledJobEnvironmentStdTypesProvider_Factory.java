package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduledJobEnvironmentStdTypesProvider_Factory implements Factory<ScheduledJobEnvironmentStdTypesProvider> {
  @Override
  public ScheduledJobEnvironmentStdTypesProvider get() {
    return newInstance();
  }

  public static ScheduledJobEnvironmentStdTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduledJobEnvironmentStdTypesProvider newInstance() {
    return new ScheduledJobEnvironmentStdTypesProvider();
  }

  private static final class InstanceHolder {
    private static final ScheduledJobEnvironmentStdTypesProvider_Factory INSTANCE = new ScheduledJobEnvironmentStdTypesProvider_Factory();
  }
}

/*
 * Dagger-generated provider for ScheduledJobCtEnvironmentFactory, which has no injected
 * dependencies.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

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
public final class ScheduledJobCtEnvironmentFactory_Factory implements Factory<ScheduledJobCtEnvironmentFactory> {
  @Override
  public ScheduledJobCtEnvironmentFactory get() {
    // Builds a new factory on every call; this class keeps no cached factory.
    return newInstance();
  }

  public static ScheduledJobCtEnvironmentFactory_Factory create() {
    // Returns one stateless provider, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static ScheduledJobCtEnvironmentFactory newInstance() {
    return new ScheduledJobCtEnvironmentFactory();
  }

  private static final class InstanceHolder {
    private static final ScheduledJobCtEnvironmentFactory_Factory INSTANCE = new ScheduledJobCtEnvironmentFactory_Factory();
  }
}

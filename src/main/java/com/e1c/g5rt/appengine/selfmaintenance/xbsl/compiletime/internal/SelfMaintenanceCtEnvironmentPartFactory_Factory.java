/*
 * Supplies part factories through the dependency-injection Factory interface. create returns one
 * shared provider object, while each get call builds a new part factory through newInstance.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelfMaintenanceCtEnvironmentPartFactory_Factory implements Factory<SelfMaintenanceCtEnvironmentPartFactory> {
  @Override
  public SelfMaintenanceCtEnvironmentPartFactory get() {
    return newInstance();
  }

  public static SelfMaintenanceCtEnvironmentPartFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelfMaintenanceCtEnvironmentPartFactory newInstance() {
    return new SelfMaintenanceCtEnvironmentPartFactory();
  }

  // The holder class is initialized on first access to INSTANCE, so the JVM's class-initialization
  // rules create the shared provider lazily and exactly once.
  private static final class InstanceHolder {
    private static final SelfMaintenanceCtEnvironmentPartFactory_Factory INSTANCE = new SelfMaintenanceCtEnvironmentPartFactory_Factory();
  }
}

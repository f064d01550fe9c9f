/*
 * Supplies ConfigurationMigrationModelCollector for dependency injection. create returns one
 * shared factory instance, and get and newInstance each construct a new collector through the
 * no-argument constructor.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal.migration;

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
public final class ConfigurationMigrationModelCollector_Factory implements Factory<ConfigurationMigrationModelCollector> {
  @Override
  public ConfigurationMigrationModelCollector get() {
    return newInstance();
  }

  public static ConfigurationMigrationModelCollector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigurationMigrationModelCollector newInstance() {
    return new ConfigurationMigrationModelCollector();
  }

  // The nested holder class creates the shared factory the first time create is called, relying on
  // JVM class initialization to run that creation exactly once.
  private static final class InstanceHolder {
    private static final ConfigurationMigrationModelCollector_Factory INSTANCE = new ConfigurationMigrationModelCollector_Factory();
  }
}

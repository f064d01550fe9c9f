/*
 * Dagger Factory for ObjectsFromModulesEnvironmentFactory, which takes no dependencies, so one
 * shared factory instance serves all callers while get() still constructs a new object on each
 * call.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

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
public final class ObjectsFromModulesEnvironmentFactory_Factory implements Factory<ObjectsFromModulesEnvironmentFactory> {
  @Override
  public ObjectsFromModulesEnvironmentFactory get() {
    return newInstance();
  }

  public static ObjectsFromModulesEnvironmentFactory_Factory create() {
    // Always returns the same holder instance, since the factory keeps no fields.
    return InstanceHolder.INSTANCE;
  }

  public static ObjectsFromModulesEnvironmentFactory newInstance() {
    return new ObjectsFromModulesEnvironmentFactory();
  }

  // Java loads this holder only on first use of INSTANCE, so the shared factory is created lazily
  // and exactly once.
  private static final class InstanceHolder {
    private static final ObjectsFromModulesEnvironmentFactory_Factory INSTANCE = new ObjectsFromModulesEnvironmentFactory_Factory();
  }
}

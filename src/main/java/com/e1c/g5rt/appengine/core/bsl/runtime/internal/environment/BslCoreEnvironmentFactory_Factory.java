/*
 * Dagger factory that creates BslCoreEnvironmentFactory, which takes no dependencies; the scope
 * metadata names ProcessScope.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal.environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class BslCoreEnvironmentFactory_Factory
    implements Factory<BslCoreEnvironmentFactory> {
  @Override
  public BslCoreEnvironmentFactory get() {
    // Builds a new object on every call and leaves caching to the scoped component.
    return newInstance();
  }

  public static BslCoreEnvironmentFactory_Factory create() {
    // Needs no state, so one lazily initialised holder instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static BslCoreEnvironmentFactory newInstance() {
    return new BslCoreEnvironmentFactory();
  }

  private static final class InstanceHolder {
    private static final BslCoreEnvironmentFactory_Factory INSTANCE = new BslCoreEnvironmentFactory_Factory();
  }
}

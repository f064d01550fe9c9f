/*
 * Dagger Factory for CommonModulesEnvironmentFactory: create() returns one holder-backed instance,
 * and get() delegates to newInstance(), which builds a new factory each time.
 */
package com.e1c.g5rt.appengine.commonmodule.xbsl.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ProcessScope metadata lets the Dagger component cache a single factory per process scope.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class CommonModulesEnvironmentFactory_Factory
    implements Factory<CommonModulesEnvironmentFactory> {
  @Override
  public CommonModulesEnvironmentFactory get() {
    return newInstance();
  }

  public static CommonModulesEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonModulesEnvironmentFactory newInstance() {
    return new CommonModulesEnvironmentFactory();
  }

  /**
   * The holder class defers building the shared instance until create() first runs.
   */
  private static final class InstanceHolder {
    private static final CommonModulesEnvironmentFactory_Factory INSTANCE = new CommonModulesEnvironmentFactory_Factory();
  }
}

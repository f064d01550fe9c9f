/*
 * Dagger Factory for CommonModulesCtEnvironmentFactory: create() hands out one lazily built holder
 * instance, while get() and newInstance() each construct a fresh factory through its
 * package-private constructor.
 */
package com.e1c.g5rt.appengine.commonmodule.xbsl.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the ProcessScope so that the Dagger component, not this factory, keeps one instance per
 * process scope.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class CommonModulesCtEnvironmentFactory_Factory
    implements Factory<CommonModulesCtEnvironmentFactory> {
  @Override
  public CommonModulesCtEnvironmentFactory get() {
    return newInstance();
  }

  public static CommonModulesCtEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonModulesCtEnvironmentFactory newInstance() {
    return new CommonModulesCtEnvironmentFactory();
  }

  private static final class InstanceHolder {
    private static final CommonModulesCtEnvironmentFactory_Factory INSTANCE = new CommonModulesCtEnvironmentFactory_Factory();
  }
}

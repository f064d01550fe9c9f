/*
 * Dagger factory for the environment part factory, which has no dependencies. create() returns one
 * shared factory, built lazily in a nested holder class. Every get() constructs a new
 * AccessKeyCtEnvironmentFactory through newInstance.
 */
package com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class AccessKeyCtEnvironmentFactory_Factory implements Factory<AccessKeyCtEnvironmentFactory> {
  @Override
  public AccessKeyCtEnvironmentFactory get() {
    return newInstance();
  }

  public static AccessKeyCtEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessKeyCtEnvironmentFactory newInstance() {
    return new AccessKeyCtEnvironmentFactory();
  }

  private static final class InstanceHolder {
    private static final AccessKeyCtEnvironmentFactory_Factory INSTANCE = new AccessKeyCtEnvironmentFactory_Factory();
  }
}

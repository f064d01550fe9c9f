/*
 * Dagger factory for DeployInfoCtEnvironmentFactory. create() hands out one shared factory object.
 * get() and newInstance() build a new instance on every call, leaving per-process caching to the
 * component.
 */
package com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class DeployInfoCtEnvironmentFactory_Factory implements Factory<DeployInfoCtEnvironmentFactory> {
  @Override
  public DeployInfoCtEnvironmentFactory get() {
    return newInstance();
  }

  public static DeployInfoCtEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeployInfoCtEnvironmentFactory newInstance() {
    return new DeployInfoCtEnvironmentFactory();
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final DeployInfoCtEnvironmentFactory_Factory INSTANCE = new DeployInfoCtEnvironmentFactory_Factory();
  }
}

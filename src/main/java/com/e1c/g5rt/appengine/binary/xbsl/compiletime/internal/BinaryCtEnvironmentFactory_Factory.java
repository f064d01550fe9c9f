/*
 * Dagger factory for BinaryCtEnvironmentFactory whose get builds a new instance on every call,
 * while create hands out one shared factory. The process-scope annotation only records the scope;
 * keeping a single instance is left to the component.
 */
package com.e1c.g5rt.appengine.binary.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class BinaryCtEnvironmentFactory_Factory implements Factory<BinaryCtEnvironmentFactory> {
  @Override
  public BinaryCtEnvironmentFactory get() {
    return newInstance();
  }

  public static BinaryCtEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BinaryCtEnvironmentFactory newInstance() {
    return new BinaryCtEnvironmentFactory();
  }

  /**
   * The holder class defers creating the shared factory until create first runs. JVM class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final BinaryCtEnvironmentFactory_Factory INSTANCE = new BinaryCtEnvironmentFactory_Factory();
  }
}

/*
 * Dagger factory that builds the provider through its package-private injectable constructor. One
 * shared factory instance comes from the holder class. No scope is declared, so each get() call
 * returns a new provider.
 */
package com.e1c.g5rt.appengine.selfmaintenance.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelfmaintenancePredefinedProjectPartProvider_Factory
    implements Factory<SelfmaintenancePredefinedProjectPartProvider> {
  @Override
  public SelfmaintenancePredefinedProjectPartProvider get() {
    return newInstance();
  }

  public static SelfmaintenancePredefinedProjectPartProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelfmaintenancePredefinedProjectPartProvider newInstance() {
    return new SelfmaintenancePredefinedProjectPartProvider();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE only when create() first touches this class, and
   * class initialisation makes that one-time setup thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final SelfmaintenancePredefinedProjectPartProvider_Factory INSTANCE = new SelfmaintenancePredefinedProjectPartProvider_Factory();
  }
}

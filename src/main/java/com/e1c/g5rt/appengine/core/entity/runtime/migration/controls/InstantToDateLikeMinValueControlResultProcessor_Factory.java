/*
 * Supplies instances of the minimum-value result processor. get and newInstance build a new
 * processor on each call, while create always returns the single factory held in a nested holder
 * class.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class InstantToDateLikeMinValueControlResultProcessor_Factory
        implements Factory<InstantToDateLikeMinValueControlResultProcessor> {
  @Override
  public InstantToDateLikeMinValueControlResultProcessor get() {
    return newInstance();
  }

  public static InstantToDateLikeMinValueControlResultProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstantToDateLikeMinValueControlResultProcessor newInstance() {
    return new InstantToDateLikeMinValueControlResultProcessor();
  }

  /**
   * Holder idiom: INSTANCE is built when create first touches this class, and class initialization
   * ensures only one is made without explicit locking.
   */
  private static final class InstanceHolder {
    private static final InstantToDateLikeMinValueControlResultProcessor_Factory INSTANCE = new InstantToDateLikeMinValueControlResultProcessor_Factory();
  }
}

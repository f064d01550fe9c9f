/*
 * Supplies instances of the instant-to-date minimum-value control. get and newInstance create a
 * new control on each call, while create returns one shared factory kept in a lazily initialized
 * holder.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class InstantToDateLikeMinValueControl_Factory implements Factory<InstantToDateLikeMinValueControl> {
  @Override
  public InstantToDateLikeMinValueControl get() {
    return newInstance();
  }

  public static InstantToDateLikeMinValueControl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstantToDateLikeMinValueControl newInstance() {
    return new InstantToDateLikeMinValueControl();
  }

  /**
   * The nested class defers building the shared factory until create first reads INSTANCE, and JVM
   * class initialization makes it a single instance.
   */
  private static final class InstanceHolder {
    private static final InstantToDateLikeMinValueControl_Factory INSTANCE = new InstantToDateLikeMinValueControl_Factory();
  }
}

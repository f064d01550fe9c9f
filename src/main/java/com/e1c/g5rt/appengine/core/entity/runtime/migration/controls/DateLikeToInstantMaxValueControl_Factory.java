/*
 * Dagger factory that builds DateLikeToInstantMaxValueControl with its no-argument constructor.
 * create returns a shared factory held in a lazily initialized holder class, and get and
 * newInstance return a fresh control on each call.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class DateLikeToInstantMaxValueControl_Factory implements Factory<DateLikeToInstantMaxValueControl> {
  @Override
  public DateLikeToInstantMaxValueControl get() {
    return newInstance();
  }

  public static DateLikeToInstantMaxValueControl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateLikeToInstantMaxValueControl newInstance() {
    return new DateLikeToInstantMaxValueControl();
  }

  private static final class InstanceHolder {
    /**
     * Class initialization of the holder runs on the first call to create, which guarantees a
     * single lazy instance.
     */
    private static final DateLikeToInstantMaxValueControl_Factory INSTANCE = new DateLikeToInstantMaxValueControl_Factory();
  }
}

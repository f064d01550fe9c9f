/*
 * Dagger factory that builds ScheduledJobModelProvider through its no-argument constructor.
 * create() hands out one shared factory instance, and each get() call returns a new provider.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded scope is ProcessScope, but get() itself caches nothing and delegates straight to
 * newInstance().
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduledJobModelProvider_Factory implements Factory<ScheduledJobModelProvider> {
  @Override
  public ScheduledJobModelProvider get() {
    return newInstance();
  }

  public static ScheduledJobModelProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduledJobModelProvider newInstance() {
    return new ScheduledJobModelProvider();
  }

  private static final class InstanceHolder {
    private static final ScheduledJobModelProvider_Factory INSTANCE = new ScheduledJobModelProvider_Factory();
  }
}

/*
 * Dagger factory for EventlogPredefinedProjectPartProvider: create hands out one shared factory,
 * while get and newInstance build a new provider on every call, since the provider's constructor
 * takes no dependencies.
 */
package com.e1c.g5rt.appengine.eventlog.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventlogPredefinedProjectPartProvider_Factory implements Factory<EventlogPredefinedProjectPartProvider> {
  @Override
  public EventlogPredefinedProjectPartProvider get() {
    return newInstance();
  }

  public static EventlogPredefinedProjectPartProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventlogPredefinedProjectPartProvider newInstance() {
    return new EventlogPredefinedProjectPartProvider();
  }

  /**
   * Holder class, so the shared factory is built the first time create is called.
   */
  private static final class InstanceHolder {
    private static final EventlogPredefinedProjectPartProvider_Factory INSTANCE = new EventlogPredefinedProjectPartProvider_Factory();
  }
}

/*
 * Dagger factory for EventLogEventModelProvider. The provider has no dependencies, so get and
 * newInstance only call its constructor. create returns one shared factory held in InstanceHolder.
 */
package com.e1c.g5rt.appengine.eventlog.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventLogEventModelProvider_Factory implements Factory<EventLogEventModelProvider> {
  @Override
  public EventLogEventModelProvider get() {
    return newInstance();
  }

  public static EventLogEventModelProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventLogEventModelProvider newInstance() {
    return new EventLogEventModelProvider();
  }

  // Holder class, so the shared factory is built by JVM class initialization on the first call to
  // create.
  private static final class InstanceHolder {
    private static final EventLogEventModelProvider_Factory INSTANCE = new EventLogEventModelProvider_Factory();
  }
}

/*
 * Creates instances of the event log environment part factory for Dagger. One shared instance of
 * this factory is held lazily in a nested holder class. Each call to get builds a new factory, so
 * process scoping must come from the component that uses it.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class EventLogCtEnvironmentFactory_Factory implements Factory<EventLogCtEnvironmentFactory> {
  /**
   * Delegates to newInstance, so no caching happens here.
   */
  @Override
  public EventLogCtEnvironmentFactory get() {
    return newInstance();
  }

  /**
   * Returns the shared instance, which the JVM creates the first time the holder class is loaded.
   */
  public static EventLogCtEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventLogCtEnvironmentFactory newInstance() {
    return new EventLogCtEnvironmentFactory();
  }

  private static final class InstanceHolder {
    private static final EventLogCtEnvironmentFactory_Factory INSTANCE = new EventLogCtEnvironmentFactory_Factory();
  }
}

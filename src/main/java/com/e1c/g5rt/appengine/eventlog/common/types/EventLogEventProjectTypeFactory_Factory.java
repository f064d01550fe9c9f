/*
 * Dagger Factory for EventLogEventProjectTypeFactory. Because no scope is applied, get builds a
 * new factory part on each call, while create returns one shared Factory held in a nested class
 * that is loaded on first use.
 */
package com.e1c.g5rt.appengine.eventlog.common.types;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventLogEventProjectTypeFactory_Factory implements Factory<EventLogEventProjectTypeFactory> {
  @Override
  public EventLogEventProjectTypeFactory get() {
    return newInstance();
  }

  public static EventLogEventProjectTypeFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventLogEventProjectTypeFactory newInstance() {
    return new EventLogEventProjectTypeFactory();
  }

  private static final class InstanceHolder {
    private static final EventLogEventProjectTypeFactory_Factory INSTANCE = new EventLogEventProjectTypeFactory_Factory();
  }
}

/*
 * Dagger factory for EventBus. It wraps the map provider in a double-checked Lazy, so each bus
 * fetches the event type map at most once, and only when the map is first needed.
 */
package com.e1c.g5rt.appengine.core.eventbus.internal;

import com.e1c.g5rt.appengine.core.eventbus.IEventType;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class EventBus_Factory implements Factory<EventBus> {
  private final Provider<Map<Class<?>, IEventType<?>>> eventTypeMapProvider;

  public EventBus_Factory(Provider<Map<Class<?>, IEventType<?>>> eventTypeMapProvider) {
    this.eventTypeMapProvider = eventTypeMapProvider;
  }

  @Override
  public EventBus get() {
    // Each get call builds a new EventBus with its own Lazy wrapper; this factory itself keeps no
    // bus between calls.
    return newInstance(DoubleCheck.lazy(eventTypeMapProvider));
  }

  public static EventBus_Factory create(
      Provider<Map<Class<?>, IEventType<?>>> eventTypeMapProvider) {
    return new EventBus_Factory(eventTypeMapProvider);
  }

  /**
   * Lets a caller that already holds a Lazy map build a bus without going through a Provider.
   */
  public static EventBus newInstance(Lazy<Map<Class<?>, IEventType<?>>> eventTypeMap) {
    return new EventBus(eventTypeMap);
  }
}

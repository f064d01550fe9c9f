/*
 * Dagger factory that builds AfterDeleteEntityEventType from a provider of its handler set.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal.events;

import com.e1c.g5rt.appengine.core.entity.runtime.events.AfterDeleteEntityEvent;
import com.e1c.g5rt.appengine.core.eventbus.IHandleEvents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AfterDeleteEntityEventType_Factory implements Factory<AfterDeleteEntityEventType> {
  private final Provider<Set<IHandleEvents<AfterDeleteEntityEvent>>> handlersProvider;

  public AfterDeleteEntityEventType_Factory(
      Provider<Set<IHandleEvents<AfterDeleteEntityEvent>>> handlersProvider) {
    this.handlersProvider = handlersProvider;
  }

  @Override
  public AfterDeleteEntityEventType get() {
    // Asks the provider for the handler set on every call and constructs a new event type each
    // time; nothing is cached here, so any single-instance behaviour must come from the caller.
    return newInstance(handlersProvider.get());
  }

  public static AfterDeleteEntityEventType_Factory create(
      Provider<Set<IHandleEvents<AfterDeleteEntityEvent>>> handlersProvider) {
    return new AfterDeleteEntityEventType_Factory(handlersProvider);
  }

  /**
   * Builds the event type directly from a handler set already in hand, without going through a
   * provider.
   */
  public static AfterDeleteEntityEventType newInstance(Set<IHandleEvents<AfterDeleteEntityEvent>> handlers) {
    return new AfterDeleteEntityEventType(handlers);
  }
}

/*
 * Dagger factory that builds BeforeDeleteEntityEventType from a provider of its handler set.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal.events;

import com.e1c.g5rt.appengine.core.entity.runtime.events.BeforeDeleteEntityEvent;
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
public final class BeforeDeleteEntityEventType_Factory implements Factory<BeforeDeleteEntityEventType> {
  private final Provider<Set<IHandleEvents<BeforeDeleteEntityEvent>>> handlersProvider;

  public BeforeDeleteEntityEventType_Factory(
      Provider<Set<IHandleEvents<BeforeDeleteEntityEvent>>> handlersProvider) {
    this.handlersProvider = handlersProvider;
  }

  @Override
  public BeforeDeleteEntityEventType get() {
    // Asks the provider for the handler set on every call and constructs a new event type each
    // time; nothing is cached here, so any single-instance behaviour must come from the caller.
    return newInstance(handlersProvider.get());
  }

  public static BeforeDeleteEntityEventType_Factory create(
      Provider<Set<IHandleEvents<BeforeDeleteEntityEvent>>> handlersProvider) {
    return new BeforeDeleteEntityEventType_Factory(handlersProvider);
  }

  /**
   * Builds the event type directly from a handler set already in hand, without going through a
   * provider.
   */
  public static BeforeDeleteEntityEventType newInstance(Set<IHandleEvents<BeforeDeleteEntityEvent>> handlers) {
    return new BeforeDeleteEntityEventType(handlers);
  }
}

/*
 * Dagger factory that builds AfterWriteEntityEventType from a provider of its handler set.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal.events;

import com.e1c.g5rt.appengine.core.entity.runtime.events.AfterWriteEntityEvent;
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
public final class AfterWriteEntityEventType_Factory implements Factory<AfterWriteEntityEventType> {
  private final Provider<Set<IHandleEvents<AfterWriteEntityEvent>>> handlersProvider;

  public AfterWriteEntityEventType_Factory(
      Provider<Set<IHandleEvents<AfterWriteEntityEvent>>> handlersProvider) {
    this.handlersProvider = handlersProvider;
  }

  @Override
  public AfterWriteEntityEventType get() {
    // Asks the provider for the handler set on every call and constructs a new event type each
    // time; nothing is cached here, so any single-instance behaviour must come from the caller.
    return newInstance(handlersProvider.get());
  }

  public static AfterWriteEntityEventType_Factory create(
      Provider<Set<IHandleEvents<AfterWriteEntityEvent>>> handlersProvider) {
    return new AfterWriteEntityEventType_Factory(handlersProvider);
  }

  /**
   * Builds the event type directly from a handler set already in hand, without going through a
   * provider.
   */
  public static AfterWriteEntityEventType newInstance(Set<IHandleEvents<AfterWriteEntityEvent>> handlers) {
    return new AfterWriteEntityEventType(handlers);
  }
}

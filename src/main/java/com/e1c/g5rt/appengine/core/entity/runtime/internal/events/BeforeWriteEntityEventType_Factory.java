/*
 * Dagger factory that builds BeforeWriteEntityEventType from a provider of its handler set.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal.events;

import com.e1c.g5rt.appengine.core.entity.runtime.events.BeforeWriteEntityEvent;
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
public final class BeforeWriteEntityEventType_Factory implements Factory<BeforeWriteEntityEventType> {
  private final Provider<Set<IHandleEvents<BeforeWriteEntityEvent>>> handlersProvider;

  public BeforeWriteEntityEventType_Factory(
      Provider<Set<IHandleEvents<BeforeWriteEntityEvent>>> handlersProvider) {
    this.handlersProvider = handlersProvider;
  }

  @Override
  public BeforeWriteEntityEventType get() {
    // Asks the provider for the handler set on every call and constructs a new event type each
    // time; nothing is cached here, so any single-instance behaviour must come from the caller.
    return newInstance(handlersProvider.get());
  }

  public static BeforeWriteEntityEventType_Factory create(
      Provider<Set<IHandleEvents<BeforeWriteEntityEvent>>> handlersProvider) {
    return new BeforeWriteEntityEventType_Factory(handlersProvider);
  }

  /**
   * Builds the event type directly from a handler set already in hand, without going through a
   * provider.
   */
  public static BeforeWriteEntityEventType newInstance(
      Set<IHandleEvents<BeforeWriteEntityEvent>> handlers) {
    return new BeforeWriteEntityEventType(handlers);
  }
}

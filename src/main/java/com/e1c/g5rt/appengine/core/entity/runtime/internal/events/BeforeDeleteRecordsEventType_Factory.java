/*
 * Dagger factory that builds BeforeDeleteRecordsEventType from a provider of its handler set.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal.events;

import com.e1c.g5rt.appengine.core.entity.runtime.events.BeforeDeleteRecordsEvent;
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
public final class BeforeDeleteRecordsEventType_Factory implements Factory<BeforeDeleteRecordsEventType> {
  private final Provider<Set<IHandleEvents<BeforeDeleteRecordsEvent>>> handlersProvider;

  public BeforeDeleteRecordsEventType_Factory(
      Provider<Set<IHandleEvents<BeforeDeleteRecordsEvent>>> handlersProvider) {
    this.handlersProvider = handlersProvider;
  }

  @Override
  public BeforeDeleteRecordsEventType get() {
    // Asks the provider for the handler set on every call and constructs a new event type each
    // time; nothing is cached here, so any single-instance behaviour must come from the caller.
    return newInstance(handlersProvider.get());
  }

  public static BeforeDeleteRecordsEventType_Factory create(
      Provider<Set<IHandleEvents<BeforeDeleteRecordsEvent>>> handlersProvider) {
    return new BeforeDeleteRecordsEventType_Factory(handlersProvider);
  }

  /**
   * Builds the event type directly from a handler set already in hand, without going through a
   * provider.
   */
  public static BeforeDeleteRecordsEventType newInstance(
      Set<IHandleEvents<BeforeDeleteRecordsEvent>> handlers) {
    return new BeforeDeleteRecordsEventType(handlers);
  }
}

/*
 * Dagger factory that builds AfterWriteRecordsEventType from a provider of its handler set.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal.events;

import com.e1c.g5rt.appengine.core.entity.runtime.events.AfterWriteRecordsEvent;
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
public final class AfterWriteRecordsEventType_Factory implements Factory<AfterWriteRecordsEventType> {
  private final Provider<Set<IHandleEvents<AfterWriteRecordsEvent>>> handlersProvider;

  public AfterWriteRecordsEventType_Factory(
      Provider<Set<IHandleEvents<AfterWriteRecordsEvent>>> handlersProvider) {
    this.handlersProvider = handlersProvider;
  }

  @Override
  public AfterWriteRecordsEventType get() {
    // Asks the provider for the handler set on every call and constructs a new event type each
    // time; nothing is cached here, so any single-instance behaviour must come from the caller.
    return newInstance(handlersProvider.get());
  }

  public static AfterWriteRecordsEventType_Factory create(
      Provider<Set<IHandleEvents<AfterWriteRecordsEvent>>> handlersProvider) {
    return new AfterWriteRecordsEventType_Factory(handlersProvider);
  }

  /**
   * Builds the event type directly from a handler set already in hand, without going through a
   * provider.
   */
  public static AfterWriteRecordsEventType newInstance(Set<IHandleEvents<AfterWriteRecordsEvent>> handlers) {
    return new AfterWriteRecordsEventType(handlers);
  }
}

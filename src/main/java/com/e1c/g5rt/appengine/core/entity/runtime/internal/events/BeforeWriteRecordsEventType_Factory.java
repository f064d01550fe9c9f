/*
 * Dagger factory that builds BeforeWriteRecordsEventType from a provider of its handler set.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal.events;

import com.e1c.g5rt.appengine.core.entity.runtime.events.BeforeWriteRecordsEvent;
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
public final class BeforeWriteRecordsEventType_Factory implements Factory<BeforeWriteRecordsEventType> {
  private final Provider<Set<IHandleEvents<BeforeWriteRecordsEvent>>> handlersProvider;

  public BeforeWriteRecordsEventType_Factory(
      Provider<Set<IHandleEvents<BeforeWriteRecordsEvent>>> handlersProvider) {
    this.handlersProvider = handlersProvider;
  }

  @Override
  public BeforeWriteRecordsEventType get() {
    // Asks the provider for the handler set on every call and constructs a new event type each
    // time; nothing is cached here, so any single-instance behaviour must come from the caller.
    return newInstance(handlersProvider.get());
  }

  public static BeforeWriteRecordsEventType_Factory create(
      Provider<Set<IHandleEvents<BeforeWriteRecordsEvent>>> handlersProvider) {
    return new BeforeWriteRecordsEventType_Factory(handlersProvider);
  }

  /**
   * Builds the event type directly from a handler set already in hand, without going through a
   * provider.
   */
  public static BeforeWriteRecordsEventType newInstance(
      Set<IHandleEvents<BeforeWriteRecordsEvent>> handlers) {
    return new BeforeWriteRecordsEventType(handlers);
  }
}

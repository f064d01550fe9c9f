/*
 * Creates EventLogService instances for Dagger from a provider of the request event log. The empty
 * scope metadata means this factory caches nothing. Each get call asks the provider for an event
 * log and builds a new service.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.internal;

import com.e1c.g5rt.appengine.core.runtime.api.IRequestEventLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventLogService_Factory implements Factory<EventLogService> {
  private final Provider<IRequestEventLog> eventLogProvider;

  public EventLogService_Factory(Provider<IRequestEventLog> eventLogProvider) {
    this.eventLogProvider = eventLogProvider;
  }

  @Override
  public EventLogService get() {
    // The provider is queried again on every call, not once at construction.
    return newInstance(eventLogProvider.get());
  }

  public static EventLogService_Factory create(
      Provider<IRequestEventLog> eventLogProvider) {
    return new EventLogService_Factory(eventLogProvider);
  }

  /**
   * Builds directly from a ready dependency. This works because the service constructor is
   * package-private and this class shares its package.
   */
  public static EventLogService newInstance(IRequestEventLog eventLog) {
    return new EventLogService(eventLog);
  }
}

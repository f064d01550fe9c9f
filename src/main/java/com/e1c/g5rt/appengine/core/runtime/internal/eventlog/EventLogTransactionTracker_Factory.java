/*
 * Dagger factory for EventLogTransactionTracker. create stores providers for the transaction
 * manager and the event log. get resolves both and passes them to newInstance, which calls the
 * package-private constructor.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.eventlog;

import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.eventlog.clientapi.IEventLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Request scope is only recorded as metadata; get itself returns a new tracker on every call.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class EventLogTransactionTracker_Factory implements Factory<EventLogTransactionTracker> {
  private final Provider<ITransactionManager> transactionManagerProvider;

  private final Provider<IEventLog> eventLogProvider;

  public EventLogTransactionTracker_Factory(
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<IEventLog> eventLogProvider) {
    this.transactionManagerProvider = transactionManagerProvider;
    this.eventLogProvider = eventLogProvider;
  }

  /**
   * Providers are resolved in constructor order: transaction manager first, then event log.
   */
  @Override
  public EventLogTransactionTracker get() {
    return newInstance(transactionManagerProvider.get(), eventLogProvider.get());
  }

  public static EventLogTransactionTracker_Factory create(
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<IEventLog> eventLogProvider) {
    return new EventLogTransactionTracker_Factory(transactionManagerProvider, eventLogProvider);
  }

  /**
   * This method can reach the tracker's package-private constructor because the factory is in the
   * same package.
   */
  public static EventLogTransactionTracker newInstance(
      ITransactionManager transactionManager, IEventLog eventLog) {
    return new EventLogTransactionTracker(transactionManager, eventLog);
  }
}

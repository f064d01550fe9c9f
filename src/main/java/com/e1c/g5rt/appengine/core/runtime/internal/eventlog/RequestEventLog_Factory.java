/*
 * Dagger factory for RequestEventLog. create stores providers for the six constructor
 * dependencies: the event log, the runtime request, the transaction tracker, the exception info
 * factory, the applied stack provider and the localization language supplier. get resolves all six
 * in that order and passes them to newInstance, which calls the public constructor. No dependency
 * is resolved before get is called, so each RequestEventLog receives whatever the providers return
 * at that moment.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.eventlog;

import com.e1c.g5rt.appengine.core.mdd.common.localization.IRuntimeLocalizationLanguageSupplier;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.IUnhandledExceptionHandler;
import com.e1c.g5rt.eventlog.clientapi.IEventLog;
import com.e1c.g5rt.utils.common.IAppliedStackProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded for RequestEventLog, unlike the request-scoped tracker factory and the
 * application-scoped manager factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestEventLog_Factory implements Factory<RequestEventLog> {
  private final Provider<IEventLog> eventLogProvider;

  private final Provider<IRuntimeRequest> requestProvider;

  private final Provider<IEventLogTransactionTracker> eventLogTransactionTrackerProvider;

  private final Provider<IUnhandledExceptionHandler.IExceptionInfoFactory> exceptionInfoFactoryProvider;

  /**
   * Holds a provider of IAppliedStackProvider, like the other provider fields, despite the shorter
   * name.
   */
  private final Provider<IAppliedStackProvider> appliedStackProvider;

  private final Provider<IRuntimeLocalizationLanguageSupplier> languageSupplierProvider;

  public RequestEventLog_Factory(Provider<IEventLog> eventLogProvider,
      Provider<IRuntimeRequest> requestProvider,
      Provider<IEventLogTransactionTracker> eventLogTransactionTrackerProvider,
      Provider<IUnhandledExceptionHandler.IExceptionInfoFactory> exceptionInfoFactoryProvider,
      Provider<IAppliedStackProvider> appliedStackProvider,
      Provider<IRuntimeLocalizationLanguageSupplier> languageSupplierProvider) {
    this.eventLogProvider = eventLogProvider;
    this.requestProvider = requestProvider;
    this.eventLogTransactionTrackerProvider = eventLogTransactionTrackerProvider;
    this.exceptionInfoFactoryProvider = exceptionInfoFactoryProvider;
    this.appliedStackProvider = appliedStackProvider;
    this.languageSupplierProvider = languageSupplierProvider;
  }

  /**
   * Every call resolves all six providers and returns a new RequestEventLog; nothing is cached in
   * this factory.
   */
  @Override
  public RequestEventLog get() {
    return newInstance(eventLogProvider.get(), requestProvider.get(), eventLogTransactionTrackerProvider.get(), exceptionInfoFactoryProvider.get(), appliedStackProvider.get(), languageSupplierProvider.get());
  }

  /**
   * Only stores the providers; none of them is asked for a value here.
   */
  public static RequestEventLog_Factory create(Provider<IEventLog> eventLogProvider,
      Provider<IRuntimeRequest> requestProvider,
      Provider<IEventLogTransactionTracker> eventLogTransactionTrackerProvider,
      Provider<IUnhandledExceptionHandler.IExceptionInfoFactory> exceptionInfoFactoryProvider,
      Provider<IAppliedStackProvider> appliedStackProvider,
      Provider<IRuntimeLocalizationLanguageSupplier> languageSupplierProvider) {
    return new RequestEventLog_Factory(eventLogProvider, requestProvider, eventLogTransactionTrackerProvider, exceptionInfoFactoryProvider, appliedStackProvider, languageSupplierProvider);
  }

  /**
   * Builds a RequestEventLog directly from dependencies that are already resolved, in the
   * constructor's parameter order.
   */
  public static RequestEventLog newInstance(IEventLog eventLog, IRuntimeRequest request,
      IEventLogTransactionTracker eventLogTransactionTracker,
      IUnhandledExceptionHandler.IExceptionInfoFactory exceptionInfoFactory,
      IAppliedStackProvider appliedStackProvider,
      IRuntimeLocalizationLanguageSupplier languageSupplier) {
    return new RequestEventLog(eventLog, request, eventLogTransactionTracker, exceptionInfoFactory, appliedStackProvider, languageSupplier);
  }
}

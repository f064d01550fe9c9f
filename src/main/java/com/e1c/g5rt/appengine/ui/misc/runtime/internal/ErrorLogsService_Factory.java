/*
 * Creates an ErrorLogsService from the exception handler and exception info factory providers,
 * asking each provider once per get() call. ErrorLogsService has no scope annotation, so the scope
 * metadata is empty and the factory keeps no instance; every get() builds a new service.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.internal;

import com.e1c.g5rt.appengine.core.runtime.api.IUnhandledExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ErrorLogsService_Factory implements Factory<ErrorLogsService> {
  private final Provider<IUnhandledExceptionHandler> exceptionHandlerProvider;

  private final Provider<IUnhandledExceptionHandler.IExceptionInfoFactory> exceptionInfoFactoryProvider;

  // Stores the providers only; nothing is resolved until get().
  public ErrorLogsService_Factory(Provider<IUnhandledExceptionHandler> exceptionHandlerProvider,
      Provider<IUnhandledExceptionHandler.IExceptionInfoFactory> exceptionInfoFactoryProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.exceptionInfoFactoryProvider = exceptionInfoFactoryProvider;
  }

  @Override
  public ErrorLogsService get() {
    return newInstance(exceptionHandlerProvider.get(), exceptionInfoFactoryProvider.get());
  }

  // Static shortcut for the constructor; newInstance below skips the providers and takes the two
  // collaborators directly.
  public static ErrorLogsService_Factory create(
      Provider<IUnhandledExceptionHandler> exceptionHandlerProvider,
      Provider<IUnhandledExceptionHandler.IExceptionInfoFactory> exceptionInfoFactoryProvider) {
    return new ErrorLogsService_Factory(exceptionHandlerProvider, exceptionInfoFactoryProvider);
  }

  public static ErrorLogsService newInstance(IUnhandledExceptionHandler exceptionHandler,
      IUnhandledExceptionHandler.IExceptionInfoFactory exceptionInfoFactory) {
    return new ErrorLogsService(exceptionHandler, exceptionInfoFactory);
  }
}

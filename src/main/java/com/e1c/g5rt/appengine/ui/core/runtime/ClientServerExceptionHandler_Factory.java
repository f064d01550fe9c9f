/*
 * Dagger-generated factory that builds ClientServerExceptionHandler from three providers. The
 * create method wraps the providers. Each get() call pulls the exception handler, the converter
 * set and the serialization service from them and passes all three to newInstance, which calls the
 * package-private constructor. The ScopeMetadata annotation records the handler's RequestScope,
 * while the factory itself builds a new object on every get().
 */
package com.e1c.g5rt.appengine.ui.core.runtime;

import com.e1c.g5rt.appengine.core.runtime.api.IUnhandledExceptionHandler;
import com.e1c.g5rt.appengine.core.ui.runtime.IClientServerSerializationService;
import com.e1c.g5rt.appengine.ui.core.runtime.spi.IClientServerExceptionConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class ClientServerExceptionHandler_Factory
    implements Factory<ClientServerExceptionHandler>
{
  private final Provider<IUnhandledExceptionHandler> unhandledExceptionHandlerProvider;

  private final Provider<Set<IClientServerExceptionConverter>> exceptionConvertersProvider;

  private final Provider<IClientServerSerializationService> serializationServiceProvider;

  public ClientServerExceptionHandler_Factory(
      Provider<IUnhandledExceptionHandler> unhandledExceptionHandlerProvider,
      Provider<Set<IClientServerExceptionConverter>> exceptionConvertersProvider,
      Provider<IClientServerSerializationService> serializationServiceProvider) {
    this.unhandledExceptionHandlerProvider = unhandledExceptionHandlerProvider;
    this.exceptionConvertersProvider = exceptionConvertersProvider;
    this.serializationServiceProvider = serializationServiceProvider;
  }

  @Override
  public ClientServerExceptionHandler get() {
    // The providers are read on each call rather than in the constructor, so the dependencies are
    // resolved only when a handler is requested.
    return newInstance(unhandledExceptionHandlerProvider.get(), exceptionConvertersProvider.get(), serializationServiceProvider.get());
  }

  public static ClientServerExceptionHandler_Factory create(
      Provider<IUnhandledExceptionHandler> unhandledExceptionHandlerProvider,
      Provider<Set<IClientServerExceptionConverter>> exceptionConvertersProvider,
      Provider<IClientServerSerializationService> serializationServiceProvider) {
    return new ClientServerExceptionHandler_Factory(unhandledExceptionHandlerProvider, exceptionConvertersProvider, serializationServiceProvider);
  }

  public static ClientServerExceptionHandler newInstance(
      IUnhandledExceptionHandler unhandledExceptionHandler,
      Set<IClientServerExceptionConverter> exceptionConverters,
      IClientServerSerializationService serializationService) {
    // This method sits in the handler's package because the handler's constructor is
    // package-private. The public static entry point lets callers build a handler from explicit
    // arguments without providers.
    return new ClientServerExceptionHandler(unhandledExceptionHandler, exceptionConverters, serializationService);
  }
}

/*
 * Dagger factory that builds ReferencePresentationProvider from five providers, one per
 * constructor argument. get pulls a current value from each provider and passes them to
 * newInstance, which calls the package-private constructor in argument order, while create only
 * wraps the providers. The request scope is only recorded in ScopeMetadata, so scoping is applied
 * by the component that uses this factory; get itself builds a new instance on each call.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.internal;

import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.core.entity.runtime.IObjectReferenceFactory;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.ui.core.runtime.ClientServerExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferencePresentationProvider_Factory implements Factory<ReferencePresentationProvider> {
  private final Provider<ITypeProvider> typeProvider;

  private final Provider<ITreeSqlExecutor> executorProvider;

  private final Provider<IRuntimeRequest> requestProvider;

  private final Provider<ClientServerExceptionHandler> exceptionHandlerProvider;

  private final Provider<IObjectReferenceFactory> referenceFactoryProvider;

  public ReferencePresentationProvider_Factory(Provider<ITypeProvider> typeProvider,
      Provider<ITreeSqlExecutor> executorProvider, Provider<IRuntimeRequest> requestProvider,
      Provider<ClientServerExceptionHandler> exceptionHandlerProvider,
      Provider<IObjectReferenceFactory> referenceFactoryProvider) {
    this.typeProvider = typeProvider;
    this.executorProvider = executorProvider;
    this.requestProvider = requestProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.referenceFactoryProvider = referenceFactoryProvider;
  }

  @Override
  public ReferencePresentationProvider get() {
    // Each call resolves all five dependencies anew and builds a new provider instance.
    return newInstance(typeProvider.get(), executorProvider.get(), requestProvider.get(), exceptionHandlerProvider.get(), referenceFactoryProvider.get());
  }

  // Static entry point that only stores the providers; nothing is resolved until get is called.
  public static ReferencePresentationProvider_Factory create(Provider<ITypeProvider> typeProvider,
      Provider<ITreeSqlExecutor> executorProvider, Provider<IRuntimeRequest> requestProvider,
      Provider<ClientServerExceptionHandler> exceptionHandlerProvider,
      Provider<IObjectReferenceFactory> referenceFactoryProvider) {
    return new ReferencePresentationProvider_Factory(typeProvider, executorProvider, requestProvider, exceptionHandlerProvider, referenceFactoryProvider);
  }

  // Argument order must match the ReferencePresentationProvider constructor. This method is public
  // while that constructor is package-private, so code outside this package can still construct
  // the provider through it.
  public static ReferencePresentationProvider newInstance(ITypeProvider typeProvider,
      ITreeSqlExecutor executor, IRuntimeRequest request,
      ClientServerExceptionHandler exceptionHandler, IObjectReferenceFactory referenceFactory) {
    return new ReferencePresentationProvider(typeProvider, executor, request, exceptionHandler, referenceFactory);
  }
}

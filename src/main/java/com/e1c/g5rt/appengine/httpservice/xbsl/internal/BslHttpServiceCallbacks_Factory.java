/*
 * Dagger-style factory for the request-scoped HTTP handler callbacks. It keeps one provider for
 * each constructor dependency. On get() it wraps the module-instance provider in a lazy handle and
 * resolves the exception handler and the object store at once, so the module provider is not
 * resolved until a request is dispatched. The static methods let generated component code create
 * the factory, or build instances directly from dependencies it already holds.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.internal;

import com.e1c.g5rt.appengine.core.binary.IG5ObjectStore;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstanceProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IUnhandledExceptionHandler;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class BslHttpServiceCallbacks_Factory implements Factory<BslHttpServiceCallbacks> {
  /**
   * Never resolved here. get() only wraps it in a lazy handle, which asks for it later, on first
   * use.
   */
  private final Provider<IBslModuleInstanceProvider> bslModuleProvider;

  /**
   * Resolved once for every callbacks instance built.
   */
  private final Provider<IUnhandledExceptionHandler> unhandledExceptionHandlerProvider;

  /**
   * Resolved once for every callbacks instance built, then passed on to each request wrapper that
   * instance creates.
   */
  private final Provider<IG5ObjectStore> objectStoreProvider;

  public BslHttpServiceCallbacks_Factory(Provider<IBslModuleInstanceProvider> bslModuleProvider,
      Provider<IUnhandledExceptionHandler> unhandledExceptionHandlerProvider,
      Provider<IG5ObjectStore> objectStoreProvider) {
    this.bslModuleProvider = bslModuleProvider;
    this.unhandledExceptionHandlerProvider = unhandledExceptionHandlerProvider;
    this.objectStoreProvider = objectStoreProvider;
  }

  @Override
  public BslHttpServiceCallbacks get() {
    // Each call wraps the module provider in a new lazy handle and asks the other two providers
    // for fresh values, then builds a new instance.
    return newInstance(DoubleCheck.lazy(bslModuleProvider), unhandledExceptionHandlerProvider.get(), objectStoreProvider.get());
  }

  /**
   * Creates a new factory around the three providers without resolving any of them.
   */
  public static BslHttpServiceCallbacks_Factory create(
      Provider<IBslModuleInstanceProvider> bslModuleProvider,
      Provider<IUnhandledExceptionHandler> unhandledExceptionHandlerProvider,
      Provider<IG5ObjectStore> objectStoreProvider) {
    return new BslHttpServiceCallbacks_Factory(bslModuleProvider, unhandledExceptionHandlerProvider, objectStoreProvider);
  }

  /**
   * Builds callbacks straight from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static BslHttpServiceCallbacks newInstance(
      Lazy<IBslModuleInstanceProvider> bslModuleProvider,
      IUnhandledExceptionHandler unhandledExceptionHandler, IG5ObjectStore objectStore) {
    return new BslHttpServiceCallbacks(bslModuleProvider, unhandledExceptionHandler, objectStore);
  }
}

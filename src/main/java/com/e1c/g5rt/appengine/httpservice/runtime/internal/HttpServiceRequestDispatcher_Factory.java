/*
 * Dagger factory for HttpServiceRequestDispatcher. It keeps providers for the HTTP service
 * provider and the request info manager. On each get() it reads both and hands them to
 * newInstance, which calls the package-private dispatcher constructor.
 */
package com.e1c.g5rt.appengine.httpservice.runtime.internal;

import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequestInfoManager;
import com.e1c.g5rt.appengine.httpservice.runtime.IHttpServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class HttpServiceRequestDispatcher_Factory implements Factory<HttpServiceRequestDispatcher> {
  private final Provider<IHttpServiceProvider> providerProvider;

  private final Provider<IRuntimeRequestInfoManager> requestInfoManagerProvider;

  public HttpServiceRequestDispatcher_Factory(Provider<IHttpServiceProvider> providerProvider,
      Provider<IRuntimeRequestInfoManager> requestInfoManagerProvider) {
    this.providerProvider = providerProvider;
    this.requestInfoManagerProvider = requestInfoManagerProvider;
  }

  @Override
  public HttpServiceRequestDispatcher get() {
    // A new dispatcher is built on every call, from the current values of both providers, in
    // constructor order.
    return newInstance(providerProvider.get(), requestInfoManagerProvider.get());
  }

  public static HttpServiceRequestDispatcher_Factory create(
      Provider<IHttpServiceProvider> providerProvider,
      Provider<IRuntimeRequestInfoManager> requestInfoManagerProvider) {
    return new HttpServiceRequestDispatcher_Factory(providerProvider, requestInfoManagerProvider);
  }

  /**
   * Direct construction from ready dependencies. The service provider comes first, then the
   * request info manager, matching the constructor.
   */
  public static HttpServiceRequestDispatcher newInstance(IHttpServiceProvider provider,
      IRuntimeRequestInfoManager requestInfoManager) {
    return new HttpServiceRequestDispatcher(provider, requestInfoManager);
  }
}

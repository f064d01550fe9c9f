/*
 * Dagger factory for HttpServiceProvider. It stores providers for the runtime metadata provider,
 * the handler callbacks and the access-control service. On each get() it reads all three and
 * passes them through newInstance to the package-private HttpServiceProvider constructor. Because
 * each call makes a new provider, the service list and instance map cached inside
 * HttpServiceProvider last only as long as the object this factory returned.
 */
package com.e1c.g5rt.appengine.httpservice.runtime.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.httpservice.runtime.spi.IHttpServiceCallbacks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class HttpServiceProvider_Factory implements Factory<HttpServiceProvider> {
  private final Provider<IRtMetadataProvider> rtMetadataProvider;

  private final Provider<IHttpServiceCallbacks> handlerCallerProvider;

  private final Provider<HttpServiceAccessControlService> accessControlServiceProvider;

  public HttpServiceProvider_Factory(Provider<IRtMetadataProvider> rtMetadataProvider,
      Provider<IHttpServiceCallbacks> handlerCallerProvider,
      Provider<HttpServiceAccessControlService> accessControlServiceProvider) {
    this.rtMetadataProvider = rtMetadataProvider;
    this.handlerCallerProvider = handlerCallerProvider;
    this.accessControlServiceProvider = accessControlServiceProvider;
  }

  @Override
  public HttpServiceProvider get() {
    // Dependencies are read in constructor order: metadata provider, callbacks, access-control
    // service.
    return newInstance(rtMetadataProvider.get(), handlerCallerProvider.get(), accessControlServiceProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved here.
   */
  public static HttpServiceProvider_Factory create(
      Provider<IRtMetadataProvider> rtMetadataProvider,
      Provider<IHttpServiceCallbacks> handlerCallerProvider,
      Provider<HttpServiceAccessControlService> accessControlServiceProvider) {
    return new HttpServiceProvider_Factory(rtMetadataProvider, handlerCallerProvider, accessControlServiceProvider);
  }

  /**
   * Direct construction from ready dependencies. The argument order must follow the
   * HttpServiceProvider constructor.
   */
  public static HttpServiceProvider newInstance(IRtMetadataProvider rtMetadataProvider,
      IHttpServiceCallbacks handlerCaller,
      HttpServiceAccessControlService accessControlService) {
    return new HttpServiceProvider(rtMetadataProvider, handlerCaller, accessControlService);
  }
}

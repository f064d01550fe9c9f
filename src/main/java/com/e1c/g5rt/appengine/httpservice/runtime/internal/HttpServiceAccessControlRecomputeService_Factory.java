/*
 * Dagger factory for the request-scoped HttpServiceAccessControlRecomputeService. create stores
 * five providers. Each get call pulls one value from every provider, in constructor argument
 * order, and passes them to newInstance, which calls the package-private constructor. The scope
 * metadata names RequestScope, but this factory itself keeps nothing between calls.
 */
package com.e1c.g5rt.appengine.httpservice.runtime.internal;

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.httpservice.runtime.spi.IHttpServiceAccessControlCallbacks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class HttpServiceAccessControlRecomputeService_Factory implements Factory<HttpServiceAccessControlRecomputeService> {
  /**
   * Providers are only asked for their values when get runs, not when the factory is built.
   */
  private final Provider<IHttpServiceAccessControlCallbacks> callbacksProvider;

  private final Provider<IRtMetadataProvider> rtMetadataProvider;

  private final Provider<IAccessControlService> accessControlServiceProvider;

  private final Provider<HttpServiceAccessControlStorage> descriptorsStorageProvider;

  private final Provider<HttpServiceAccessKeysProvider> descriptorsProvider;

  public HttpServiceAccessControlRecomputeService_Factory(
      Provider<IHttpServiceAccessControlCallbacks> callbacksProvider,
      Provider<IRtMetadataProvider> rtMetadataProvider,
      Provider<IAccessControlService> accessControlServiceProvider,
      Provider<HttpServiceAccessControlStorage> descriptorsStorageProvider,
      Provider<HttpServiceAccessKeysProvider> descriptorsProvider) {
    this.callbacksProvider = callbacksProvider;
    this.rtMetadataProvider = rtMetadataProvider;
    this.accessControlServiceProvider = accessControlServiceProvider;
    this.descriptorsStorageProvider = descriptorsStorageProvider;
    this.descriptorsProvider = descriptorsProvider;
  }

  @Override
  public HttpServiceAccessControlRecomputeService get() {
    // A new service is built on every call; any per-request reuse has to come from whatever wraps
    // this factory.
    return newInstance(callbacksProvider.get(), rtMetadataProvider.get(), accessControlServiceProvider.get(), descriptorsStorageProvider.get(), descriptorsProvider.get());
  }

  public static HttpServiceAccessControlRecomputeService_Factory create(
      Provider<IHttpServiceAccessControlCallbacks> callbacksProvider,
      Provider<IRtMetadataProvider> rtMetadataProvider,
      Provider<IAccessControlService> accessControlServiceProvider,
      Provider<HttpServiceAccessControlStorage> descriptorsStorageProvider,
      Provider<HttpServiceAccessKeysProvider> descriptorsProvider) {
    return new HttpServiceAccessControlRecomputeService_Factory(callbacksProvider, rtMetadataProvider, accessControlServiceProvider, descriptorsStorageProvider, descriptorsProvider);
  }

  /**
   * A public static entry point, so code outside this package can reach the package-private
   * constructor.
   */
  public static HttpServiceAccessControlRecomputeService newInstance(
      IHttpServiceAccessControlCallbacks callbacks, IRtMetadataProvider rtMetadataProvider,
      IAccessControlService accessControlService,
      HttpServiceAccessControlStorage descriptorsStorage,
      HttpServiceAccessKeysProvider descriptorsProvider) {
    return new HttpServiceAccessControlRecomputeService(callbacks, rtMetadataProvider, accessControlService, descriptorsStorage, descriptorsProvider);
  }
}

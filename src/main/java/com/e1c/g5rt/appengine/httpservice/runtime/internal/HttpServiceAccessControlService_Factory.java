/*
 * Dagger factory for HttpServiceAccessControlService, which needs an access control service and an
 * access keys provider. Each get call fetches both from their providers and builds a fresh
 * instance through newInstance. The scope metadata is empty, so no scope is recorded for this
 * class, unlike the request-scoped recompute service.
 */
package com.e1c.g5rt.appengine.httpservice.runtime.internal;

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HttpServiceAccessControlService_Factory implements Factory<HttpServiceAccessControlService> {
  private final Provider<IAccessControlService> accessControlServiceProvider;

  private final Provider<HttpServiceAccessKeysProvider> keysProvider;

  public HttpServiceAccessControlService_Factory(
      Provider<IAccessControlService> accessControlServiceProvider,
      Provider<HttpServiceAccessKeysProvider> keysProvider) {
    this.accessControlServiceProvider = accessControlServiceProvider;
    this.keysProvider = keysProvider;
  }

  @Override
  public HttpServiceAccessControlService get() {
    // Both providers are queried again on every call, so each instance gets whatever they supply
    // at that moment.
    return newInstance(accessControlServiceProvider.get(), keysProvider.get());
  }

  public static HttpServiceAccessControlService_Factory create(
      Provider<IAccessControlService> accessControlServiceProvider,
      Provider<HttpServiceAccessKeysProvider> keysProvider) {
    return new HttpServiceAccessControlService_Factory(accessControlServiceProvider, keysProvider);
  }

  public static HttpServiceAccessControlService newInstance(
      IAccessControlService accessControlService, HttpServiceAccessKeysProvider keysProvider) {
    return new HttpServiceAccessControlService(accessControlService, keysProvider);
  }
}

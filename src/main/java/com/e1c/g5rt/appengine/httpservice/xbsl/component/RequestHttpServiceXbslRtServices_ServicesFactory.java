/*
 * Dagger factory for the services provider method. get() resolves the IHttpServiceProvider from
 * the injected Provider on each call and passes it to the module's static method. It rejects a
 * null result through checkNotNullFromProvides. create and the public constructor build the same
 * factory.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslProcessServicesProvider;
import com.e1c.g5rt.appengine.httpservice.runtime.IHttpServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Фабрика Dagger для {@link RequestHttpServiceXbslRtServices#services}
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class RequestHttpServiceXbslRtServices_ServicesFactory implements Factory<IBslProcessServicesProvider> {
  private final Provider<IHttpServiceProvider> providerProvider;

  public RequestHttpServiceXbslRtServices_ServicesFactory(
      Provider<IHttpServiceProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public IBslProcessServicesProvider get() {
    // The provider is queried on each get(), so caching depends on the scope applied to the
    // Provider passed in.
    return services(providerProvider.get());
  }

  public static RequestHttpServiceXbslRtServices_ServicesFactory create(
      Provider<IHttpServiceProvider> providerProvider) {
    return new RequestHttpServiceXbslRtServices_ServicesFactory(providerProvider);
  }

  public static IBslProcessServicesProvider services(IHttpServiceProvider service) {
    // A null return from the module method fails here rather than being injected.
    return Preconditions.checkNotNullFromProvides(RequestHttpServiceXbslRtServices.services(service));
  }
}

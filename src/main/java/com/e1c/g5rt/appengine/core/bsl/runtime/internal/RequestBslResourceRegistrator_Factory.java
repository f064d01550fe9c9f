/*
 * Dagger Factory for RequestBslResourceRegistrator: get() resolves the request and the reporter
 * from their providers at once, but wraps the BslProcessProvider provider in DoubleCheck.lazy, so
 * the registrator receives a Lazy that defers resolving it. A new registrator is built on each
 * get() call.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslUnclosedResourcesReporter;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestBslResourceRegistrator_Factory implements Factory<RequestBslResourceRegistrator> {
  private final Provider<IRuntimeRequest> requestProvider;

  private final Provider<IBslUnclosedResourcesReporter> reporterProvider;

  // Not resolved in get(); it is only passed on inside the Lazy wrapper.
  private final Provider<BslProcessProvider> bslProcessProvider;

  public RequestBslResourceRegistrator_Factory(Provider<IRuntimeRequest> requestProvider,
      Provider<IBslUnclosedResourcesReporter> reporterProvider,
      Provider<BslProcessProvider> bslProcessProvider) {
    this.requestProvider = requestProvider;
    this.reporterProvider = reporterProvider;
    this.bslProcessProvider = bslProcessProvider;
  }

  @Override
  public RequestBslResourceRegistrator get() {
    // DoubleCheck.lazy caches the first value obtained from the provider, so repeated Lazy.get()
    // calls inside one registrator return the same BslProcessProvider.
    return newInstance(requestProvider.get(), reporterProvider.get(), DoubleCheck.lazy(bslProcessProvider));
  }

  // Stores the three Providers without resolving any of them.
  public static RequestBslResourceRegistrator_Factory create(
      Provider<IRuntimeRequest> requestProvider,
      Provider<IBslUnclosedResourcesReporter> reporterProvider,
      Provider<BslProcessProvider> bslProcessProvider) {
    return new RequestBslResourceRegistrator_Factory(requestProvider, reporterProvider, bslProcessProvider);
  }

  // Lets callers supply already-resolved dependencies and their own Lazy directly.
  public static RequestBslResourceRegistrator newInstance(IRuntimeRequest request,
      IBslUnclosedResourcesReporter reporter, Lazy<BslProcessProvider> bslProcessProvider) {
    return new RequestBslResourceRegistrator(request, reporter, bslProcessProvider);
  }
}

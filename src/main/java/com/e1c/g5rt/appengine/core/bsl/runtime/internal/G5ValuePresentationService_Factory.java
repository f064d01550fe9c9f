/*
 * Dagger Factory for G5ValuePresentationService: each get() call pulls a BslProcessProvider from
 * the held Provider and passes it to the service constructor, so every call yields a new service
 * instance; the request scope is only recorded in ScopeMetadata here.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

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
public final class G5ValuePresentationService_Factory implements Factory<G5ValuePresentationService> {
  // Resolved on every get() call, not when the factory is constructed.
  private final Provider<BslProcessProvider> providerProvider;

  public G5ValuePresentationService_Factory(Provider<BslProcessProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public G5ValuePresentationService get() {
    // The Provider is asked for a value at call time, so each service can receive whatever
    // provider instance is current for that call.
    return newInstance(providerProvider.get());
  }

  public static G5ValuePresentationService_Factory create(
      Provider<BslProcessProvider> providerProvider) {
    return new G5ValuePresentationService_Factory(providerProvider);
  }

  public static G5ValuePresentationService newInstance(BslProcessProvider provider) {
    return new G5ValuePresentationService(provider);
  }
}

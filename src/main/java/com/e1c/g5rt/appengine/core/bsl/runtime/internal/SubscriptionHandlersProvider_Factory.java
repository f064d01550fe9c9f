/*
 * Dagger Factory for SubscriptionHandlersProvider that resolves the module-instance provider and
 * the metadata provider from their Providers on each get() and builds a new
 * SubscriptionHandlersProvider from them; create() wraps the two Providers and newInstance() takes
 * already-resolved values.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstanceProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;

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
public final class SubscriptionHandlersProvider_Factory implements Factory<SubscriptionHandlersProvider> {
  private final Provider<IBslModuleInstanceProvider> moduleInstanceProvider;

  private final Provider<IRtMetadataProvider> metadataProvider;

  public SubscriptionHandlersProvider_Factory(
      Provider<IBslModuleInstanceProvider> moduleInstanceProvider,
      Provider<IRtMetadataProvider> metadataProvider) {
    this.moduleInstanceProvider = moduleInstanceProvider;
    this.metadataProvider = metadataProvider;
  }

  @Override
  public SubscriptionHandlersProvider get() {
    // Both dependencies are fetched at call time, moduleInstanceProvider first and then
    // metadataProvider.
    return newInstance(moduleInstanceProvider.get(), metadataProvider.get());
  }

  public static SubscriptionHandlersProvider_Factory create(
      Provider<IBslModuleInstanceProvider> moduleInstanceProvider,
      Provider<IRtMetadataProvider> metadataProvider) {
    return new SubscriptionHandlersProvider_Factory(moduleInstanceProvider, metadataProvider);
  }

  // Bypasses the Providers entirely, for callers that already hold both dependencies.
  public static SubscriptionHandlersProvider newInstance(
      IBslModuleInstanceProvider moduleInstanceProvider, IRtMetadataProvider metadataProvider) {
    return new SubscriptionHandlersProvider(moduleInstanceProvider, metadataProvider);
  }
}

/*
 * Dagger factory for UiComponentImplicitValueRtMetadataProducer that holds a Provider of the
 * instance-producer provider rather than the dependency itself. Calling get resolves that Provider
 * and builds the object through newInstance. The static create and newInstance offer the same
 * construction without a factory instance.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.internal.implicit;

import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UiComponentImplicitValueRtMetadataProducer_Factory implements Factory<UiComponentImplicitValueRtMetadataProducer> {
  private final Provider<IUiComponentInstanceRtMetadataProducerProvider> providerProvider;

  public UiComponentImplicitValueRtMetadataProducer_Factory(
      Provider<IUiComponentInstanceRtMetadataProducerProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public UiComponentImplicitValueRtMetadataProducer get() {
    // The dependency is resolved on every call, and each call returns a new producer object.
    return newInstance(providerProvider.get());
  }

  public static UiComponentImplicitValueRtMetadataProducer_Factory create(
      Provider<IUiComponentInstanceRtMetadataProducerProvider> providerProvider) {
    return new UiComponentImplicitValueRtMetadataProducer_Factory(providerProvider);
  }

  // Static construction path that takes an already resolved dependency and bypasses the Provider.
  public static UiComponentImplicitValueRtMetadataProducer newInstance(
      IUiComponentInstanceRtMetadataProducerProvider provider) {
    return new UiComponentImplicitValueRtMetadataProducer(provider);
  }
}

/*
 * Dagger factory for UiComponentInstanceRtMetadataProducer that holds a Provider of the
 * instance-producer provider. Calling get resolves it and constructs the producer through
 * newInstance. The static create wraps a Provider in a new factory.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.internal.value;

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
public final class UiComponentInstanceRtMetadataProducer_Factory implements Factory<UiComponentInstanceRtMetadataProducer> {
  private final Provider<IUiComponentInstanceRtMetadataProducerProvider> providerProvider;

  public UiComponentInstanceRtMetadataProducer_Factory(
      Provider<IUiComponentInstanceRtMetadataProducerProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public UiComponentInstanceRtMetadataProducer get() {
    // Resolves the dependency again on each call and returns a new, uncached producer.
    return newInstance(providerProvider.get());
  }

  public static UiComponentInstanceRtMetadataProducer_Factory create(
      Provider<IUiComponentInstanceRtMetadataProducerProvider> providerProvider) {
    return new UiComponentInstanceRtMetadataProducer_Factory(providerProvider);
  }

  // Direct construction from an already resolved provider, bypassing the Provider.
  public static UiComponentInstanceRtMetadataProducer newInstance(
      IUiComponentInstanceRtMetadataProducerProvider provider) {
    return new UiComponentInstanceRtMetadataProducer(provider);
  }
}

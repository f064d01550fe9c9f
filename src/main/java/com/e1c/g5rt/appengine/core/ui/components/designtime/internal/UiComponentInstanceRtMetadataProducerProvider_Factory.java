/*
 * Dagger factory for the producer provider. It holds two injection providers, resolves both on
 * every get() call, and passes the results to newInstance, which runs the injected constructor.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.internal;

import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UiComponentInstanceRtMetadataProducerProvider_Factory implements Factory<UiComponentInstanceRtMetadataProducerProvider> {
  /**
   * Supplies the set of registered producers that the constructor indexes by name.
   */
  private final Provider<Set<IUiComponentInstanceRtMetadataProducer>> producersProvider;

  private final Provider<UserUiComponentInstanceMetadataProducerFacade> dynamicProducerProvider;

  public UiComponentInstanceRtMetadataProducerProvider_Factory(
      Provider<Set<IUiComponentInstanceRtMetadataProducer>> producersProvider,
      Provider<UserUiComponentInstanceMetadataProducerFacade> dynamicProducerProvider) {
    this.producersProvider = producersProvider;
    this.dynamicProducerProvider = dynamicProducerProvider;
  }

  @Override
  public UiComponentInstanceRtMetadataProducerProvider get() {
    // Each call fetches fresh values from both providers and builds a new provider object; nothing
    // is cached at this level.
    return newInstance(producersProvider.get(), dynamicProducerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It only stores the providers and resolves
   * nothing yet.
   */
  public static UiComponentInstanceRtMetadataProducerProvider_Factory create(
      Provider<Set<IUiComponentInstanceRtMetadataProducer>> producersProvider,
      Provider<UserUiComponentInstanceMetadataProducerFacade> dynamicProducerProvider) {
    return new UiComponentInstanceRtMetadataProducerProvider_Factory(producersProvider, dynamicProducerProvider);
  }

  /**
   * dynamicProducer is declared as Object and cast, so an argument of the wrong type fails at
   * runtime with ClassCastException instead of at compile time.
   */
  public static UiComponentInstanceRtMetadataProducerProvider newInstance(
      Set<IUiComponentInstanceRtMetadataProducer> producers,
      Object dynamicProducer) {
    return new UiComponentInstanceRtMetadataProducerProvider(producers, (UserUiComponentInstanceMetadataProducerFacade) dynamicProducer);
  }
}

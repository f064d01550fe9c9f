/*
 * Dagger factory that supplies SubscriptionAnnotationsMetadataProducer instances built from a
 * Provider of ITypeHandlersProvider. get() asks the provider for a value on each call and builds a
 * new producer with it. create wraps a provider in a factory, and newInstance builds the producer
 * directly from a ready dependency.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ITypeHandlersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionAnnotationsMetadataProducer_Factory implements Factory<SubscriptionAnnotationsMetadataProducer> {
  /**
   * Held as a provider so the dependency is resolved only when get() runs, not when the factory is
   * built.
   */
  private final Provider<ITypeHandlersProvider> typeHandlersProvider;

  public SubscriptionAnnotationsMetadataProducer_Factory(Provider<ITypeHandlersProvider> typeHandlersProvider) {
    this.typeHandlersProvider = typeHandlersProvider;
  }

  @Override
  public SubscriptionAnnotationsMetadataProducer get() {
    // Returns a new producer on every call, with the provider asked again each time.
    return newInstance(typeHandlersProvider.get());
  }

  public static SubscriptionAnnotationsMetadataProducer_Factory create(
      Provider<ITypeHandlersProvider> typeHandlersProvider) {
    return new SubscriptionAnnotationsMetadataProducer_Factory(typeHandlersProvider);
  }

  /**
   * Lets callers that already hold the dependency build the producer without going through a
   * provider.
   */
  public static SubscriptionAnnotationsMetadataProducer newInstance(
      ITypeHandlersProvider typeHandlersProvider) {
    return new SubscriptionAnnotationsMetadataProducer(typeHandlersProvider);
  }
}

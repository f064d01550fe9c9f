/*
 * Builds TypeGenInfoProducer instances from a provider of RtMetadataProducerProvider. It wraps
 * that provider with DoubleCheck.lazy, so each new producer fetches it at most once, on first use.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class TypeGenInfoProducer_Factory implements Factory<TypeGenInfoProducer> {
  private final Provider<RtMetadataProducerProvider> metadataProducerProvider;

  public TypeGenInfoProducer_Factory(
      Provider<RtMetadataProducerProvider> metadataProducerProvider) {
    this.metadataProducerProvider = metadataProducerProvider;
  }

  @Override
  public TypeGenInfoProducer get() {
    // Each call creates a fresh lazy wrapper and a fresh instance; this method keeps no instance
    // itself.
    return newInstance(DoubleCheck.lazy(metadataProducerProvider));
  }

  public static TypeGenInfoProducer_Factory create(
      Provider<RtMetadataProducerProvider> metadataProducerProvider) {
    return new TypeGenInfoProducer_Factory(metadataProducerProvider);
  }

  /**
   * Accepts a provider that is already lazy and passes it straight to the constructor.
   */
  public static TypeGenInfoProducer newInstance(
      Lazy<RtMetadataProducerProvider> metadataProducerProvider) {
    return new TypeGenInfoProducer(metadataProducerProvider);
  }
}

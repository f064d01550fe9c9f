/*
 * Connects Dagger to a provides method on ProcessExchangePlanDesigntimeServices.Companion: get()
 * pulls an ExchangePlanContentElementRtMetadataProducer from the injected provider, passes it to
 * the companion's exchangePlanContentMetadataProducer, and returns the result as an
 * IProjectElementRtMetadataProducer with wildcard type arguments. The provider is kept for the
 * factory's lifetime and queried on every get(), so whether the producer is shared depends on that
 * provider.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.component;

import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.ExchangePlanContentElementRtMetadataProducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessExchangePlanDesigntimeServices_Companion_ExchangePlanContentMetadataProducerFactory implements Factory<IProjectElementRtMetadataProducer<?, ?, ?>> {
  // Source of the concrete producer, read only inside get() and never during construction.
  private final Provider<ExchangePlanContentElementRtMetadataProducer> producerProvider;

  public ProcessExchangePlanDesigntimeServices_Companion_ExchangePlanContentMetadataProducerFactory(
      Provider<ExchangePlanContentElementRtMetadataProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  @Override
  public IProjectElementRtMetadataProducer<?, ?, ?> get() {
    return exchangePlanContentMetadataProducer(producerProvider.get());
  }

  public static ProcessExchangePlanDesigntimeServices_Companion_ExchangePlanContentMetadataProducerFactory create(
      Provider<ExchangePlanContentElementRtMetadataProducer> producerProvider) {
    return new ProcessExchangePlanDesigntimeServices_Companion_ExchangePlanContentMetadataProducerFactory(producerProvider);
  }

  // Static so a caller that already holds a producer can get the interface view without a factory;
  // a null from the companion method becomes a NullPointerException here instead of being
  // injected.
  public static IProjectElementRtMetadataProducer<?, ?, ?> exchangePlanContentMetadataProducer(
      ExchangePlanContentElementRtMetadataProducer producer) {
    return Preconditions.checkNotNullFromProvides(ProcessExchangePlanDesigntimeServices.Companion.exchangePlanContentMetadataProducer(producer));
  }
}

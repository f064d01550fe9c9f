/*
 * Dagger Factory that builds HttpServiceRtMetadataProducer objects. Its only state is a provider
 * of the access control metadata producer. Each get call fetches a dependency from that provider
 * and passes it to newInstance, which runs the producer's constructor. create wraps a provider
 * without resolving it, and newInstance is for callers that already hold the dependency.
 */
package com.e1c.g5rt.appengine.httpservice.designtime.internal;

import com.e1c.g5rt.appengine.core.accesscontrol.designtime.IAccessControlRtMetadataProducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded as metadata only: this class keeps no instance, so each get call
 * constructs a new producer.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HttpServiceRtMetadataProducer_Factory implements Factory<HttpServiceRtMetadataProducer> {
  // The dependency is resolved only in get, never in the constructor, so the provider may be bound
  // after this factory is created.
  private final Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider;

  public HttpServiceRtMetadataProducer_Factory(
      Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider) {
    this.accessControlMetadataProducerProvider = accessControlMetadataProducerProvider;
  }

  @Override
  public HttpServiceRtMetadataProducer get() {
    // The provider is asked again on every call, so each producer gets whatever instance the
    // provider hands out at that moment.
    return newInstance(accessControlMetadataProducerProvider.get());
  }

  public static HttpServiceRtMetadataProducer_Factory create(
      Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider) {
    return new HttpServiceRtMetadataProducer_Factory(accessControlMetadataProducerProvider);
  }

  // Needs no Provider, so it suits callers that already have the access control producer in hand.
  public static HttpServiceRtMetadataProducer newInstance(
      IAccessControlRtMetadataProducer accessControlMetadataProducer) {
    return new HttpServiceRtMetadataProducer(accessControlMetadataProducer);
  }
}

/*
 * Dagger factory that builds a SoapServiceRtMetadataProducer from two dependencies, an
 * access-control runtime metadata producer and a BSL compile-time environment resolver. It keeps
 * Providers rather than instances, so dependencies are resolved only when get() is called. The
 * static newInstance method also lets callers pass ready instances directly, bypassing the
 * providers.
 */
package com.e1c.g5rt.appengine.soap.service.designtime.internal;

import com.e1c.g5rt.appengine.core.accesscontrol.designtime.IAccessControlRtMetadataProducer;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtEnvironmentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class SoapServiceRtMetadataProducer_Factory implements Factory<SoapServiceRtMetadataProducer> {
  /**
   * Supplies the first constructor argument; it is asked for a value on every get().
   */
  private final Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider;

  /**
   * Supplies the second constructor argument, the environment resolver.
   */
  private final Provider<IBslCtEnvironmentResolver> bslEnvResolverProvider;

  public SoapServiceRtMetadataProducer_Factory(
      Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider,
      Provider<IBslCtEnvironmentResolver> bslEnvResolverProvider) {
    this.accessControlMetadataProducerProvider = accessControlMetadataProducerProvider;
    this.bslEnvResolverProvider = bslEnvResolverProvider;
  }

  @Override
  public SoapServiceRtMetadataProducer get() {
    // Each call asks both providers for a value and builds a new producer; whether those values
    // are shared depends on how the providers themselves are scoped.
    return newInstance(accessControlMetadataProducerProvider.get(), bslEnvResolverProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike a factory with no dependencies, because it has to
   * hold these particular providers.
   */
  public static SoapServiceRtMetadataProducer_Factory create(
      Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider,
      Provider<IBslCtEnvironmentResolver> bslEnvResolverProvider) {
    return new SoapServiceRtMetadataProducer_Factory(accessControlMetadataProducerProvider, bslEnvResolverProvider);
  }

  /**
   * The argument order matches the SoapServiceRtMetadataProducer constructor: the access-control
   * producer first, then the environment resolver.
   */
  public static SoapServiceRtMetadataProducer newInstance(
      IAccessControlRtMetadataProducer accessControlMetadataProducer,
      IBslCtEnvironmentResolver bslEnvResolver) {
    return new SoapServiceRtMetadataProducer(accessControlMetadataProducer, bslEnvResolver);
  }
}

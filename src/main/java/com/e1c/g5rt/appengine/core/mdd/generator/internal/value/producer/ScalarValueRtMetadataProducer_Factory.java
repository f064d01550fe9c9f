/*
 * Dagger factory that builds a ScalarValueRtMetadataProducer from a provider of the metadata
 * serialization support. The provider is not resolved when the factory is created; each get()
 * passes the producer a lazy handle around it instead.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.value.producer;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataSerializationSupport;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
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
public final class ScalarValueRtMetadataProducer_Factory implements Factory<ScalarValueRtMetadataProducer> {
  private final Provider<IRtMetadataSerializationSupport> mdSerializationSupportProvider;

  public ScalarValueRtMetadataProducer_Factory(
      Provider<IRtMetadataSerializationSupport> mdSerializationSupportProvider) {
    this.mdSerializationSupportProvider = mdSerializationSupportProvider;
  }

  @Override
  public ScalarValueRtMetadataProducer get() {
    // DoubleCheck.lazy wraps the provider so that it is queried at most once, on first use. This
    // means the producer's constructor never forces the serialization support to be created.
    return newInstance(DoubleCheck.lazy(mdSerializationSupportProvider));
  }

  public static ScalarValueRtMetadataProducer_Factory create(
      Provider<IRtMetadataSerializationSupport> mdSerializationSupportProvider) {
    return new ScalarValueRtMetadataProducer_Factory(mdSerializationSupportProvider);
  }

  // Static entry point that takes a ready Lazy handle directly, so callers that already hold one
  // skip the provider wrapping done in get().
  public static ScalarValueRtMetadataProducer newInstance(
      Lazy<IRtMetadataSerializationSupport> mdSerializationSupport) {
    return new ScalarValueRtMetadataProducer(mdSerializationSupport);
  }
}

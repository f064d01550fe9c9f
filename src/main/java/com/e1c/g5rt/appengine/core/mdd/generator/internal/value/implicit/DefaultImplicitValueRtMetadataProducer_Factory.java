/*
 * Dagger factory for DefaultImplicitValueRtMetadataProducer. get() resolves the serialization
 * support from its provider and constructs a new producer each time. The empty ScopeMetadata marks
 * the binding as unscoped. create builds the factory from a provider, and newInstance builds the
 * producer from an already resolved dependency.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.value.implicit;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataSerializationSupport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory для {@link DefaultImplicitValueRtMetadataProducer}
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultImplicitValueRtMetadataProducer_Factory implements Factory<DefaultImplicitValueRtMetadataProducer> {
  /**
   * Queried on every get() and never at construction, so the dependency is resolved lazily.
   */
  private final Provider<IRtMetadataSerializationSupport> mdSerializationSupportProvider;

  public DefaultImplicitValueRtMetadataProducer_Factory(
      Provider<IRtMetadataSerializationSupport> mdSerializationSupportProvider) {
    this.mdSerializationSupportProvider = mdSerializationSupportProvider;
  }

  @Override
  public DefaultImplicitValueRtMetadataProducer get() {
    return newInstance(mdSerializationSupportProvider.get());
  }

  public static DefaultImplicitValueRtMetadataProducer_Factory create(
      Provider<IRtMetadataSerializationSupport> mdSerializationSupportProvider) {
    return new DefaultImplicitValueRtMetadataProducer_Factory(mdSerializationSupportProvider);
  }

  public static DefaultImplicitValueRtMetadataProducer newInstance(
      IRtMetadataSerializationSupport mdSerializationSupport) {
    return new DefaultImplicitValueRtMetadataProducer(mdSerializationSupport);
  }
}

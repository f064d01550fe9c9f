/*
 * Dagger factory for the serialization support. create wraps a collector provider; get pulls a
 * collector from that provider and passes it to newInstance, which calls the package-private
 * constructor. The factory keeps no built instance.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for RtMetadataSerializationSupport. No scope is recorded, so every get() builds a new
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RtMetadataSerializationSupport_Factory implements Factory<RtMetadataSerializationSupport> {
  /**
   * Holding the provider instead of a collector means the collector is resolved only when get
   * runs.
   */
  private final Provider<RtMetadataSerializationInfoCollector> metadataInfosProvider;

  public RtMetadataSerializationSupport_Factory(
      Provider<RtMetadataSerializationInfoCollector> metadataInfosProvider) {
    this.metadataInfosProvider = metadataInfosProvider;
  }

  @Override
  public RtMetadataSerializationSupport get() {
    // The collector is taken from the provider on each call, so each instance gets whatever
    // instance the provider yields at that moment.
    return newInstance(metadataInfosProvider.get());
  }

  public static RtMetadataSerializationSupport_Factory create(
      Provider<RtMetadataSerializationInfoCollector> metadataInfosProvider) {
    return new RtMetadataSerializationSupport_Factory(metadataInfosProvider);
  }

  /**
   * Static and provider-free, so generated code that already holds a collector can build the
   * support directly, with no factory object.
   */
  public static RtMetadataSerializationSupport newInstance(
      RtMetadataSerializationInfoCollector metadataInfos) {
    return new RtMetadataSerializationSupport(metadataInfos);
  }
}

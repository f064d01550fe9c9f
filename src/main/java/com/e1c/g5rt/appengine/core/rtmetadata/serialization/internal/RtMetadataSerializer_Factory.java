/*
 * Dagger-generated factory that builds an RtMetadataSerializer from an
 * RtMetadataSerializationInfoCollector. The static create method wraps a provider into a factory.
 * get asks that provider for a collector and hands it to newInstance, which calls the constructor
 * directly, so each get call constructs a new serializer.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RtMetadataSerializer_Factory implements Factory<RtMetadataSerializer> {
  private final Provider<RtMetadataSerializationInfoCollector> metadataInfosProvider;

  public RtMetadataSerializer_Factory(
      Provider<RtMetadataSerializationInfoCollector> metadataInfosProvider) {
    this.metadataInfosProvider = metadataInfosProvider;
  }

  @Override
  public RtMetadataSerializer get() {
    // The collector is requested from the provider on every call, not once in the constructor.
    return newInstance(metadataInfosProvider.get());
  }

  public static RtMetadataSerializer_Factory create(
      Provider<RtMetadataSerializationInfoCollector> metadataInfosProvider) {
    return new RtMetadataSerializer_Factory(metadataInfosProvider);
  }

  public static RtMetadataSerializer newInstance(
      RtMetadataSerializationInfoCollector metadataInfos) {
    return new RtMetadataSerializer(metadataInfos);
  }
}

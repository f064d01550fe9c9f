/*
 * Dagger factory for TypesCollector that creates a new collector on every get() call, fetching the
 * part set and the deserializer from their providers at that moment.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.types.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataDeserializer;
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.ITypesCollectorPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TypesCollector_Factory implements Factory<TypesCollector> {
  private final Provider<Set<ITypesCollectorPart>> collectorPartsProvider;

  private final Provider<IRtMetadataDeserializer> deserializerProvider;

  public TypesCollector_Factory(Provider<Set<ITypesCollectorPart>> collectorPartsProvider,
      Provider<IRtMetadataDeserializer> deserializerProvider) {
    this.collectorPartsProvider = collectorPartsProvider;
    this.deserializerProvider = deserializerProvider;
  }

  @Override
  public TypesCollector get() {
    // No instance is cached here, so each call also recomputes the new collector's set of part
    // paths.
    return newInstance(collectorPartsProvider.get(), deserializerProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is fetched until get() is called.
   */
  public static TypesCollector_Factory create(
      Provider<Set<ITypesCollectorPart>> collectorPartsProvider,
      Provider<IRtMetadataDeserializer> deserializerProvider) {
    return new TypesCollector_Factory(collectorPartsProvider, deserializerProvider);
  }

  /**
   * Builds a collector directly from dependencies the caller already holds, bypassing the
   * providers.
   */
  public static TypesCollector newInstance(Set<ITypesCollectorPart> collectorParts,
      IRtMetadataDeserializer deserializer) {
    return new TypesCollector(collectorParts, deserializer);
  }
}

/*
 * Supplies an IRtMetadataSerializationTransformer from nullSubstituteTransformer on the static
 * module instance. This is the serialization side, unlike the deserialization transformers in this
 * package. The factory has no dependencies, so one shared factory object from a holder class
 * answers every create() call. get() consults the module each time.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.component;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MetadataDataLayerCommonServices_NullSubstituteTransformerFactory implements Factory<IRtMetadataSerializationTransformer<?, ?>> {
  @Override
  public IRtMetadataSerializationTransformer<?, ?> get() {
    return nullSubstituteTransformer();
  }

  public static MetadataDataLayerCommonServices_NullSubstituteTransformerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Usable without a factory instance. The module's return value must be non-null, or
  // NullPointerException is thrown.
  public static IRtMetadataSerializationTransformer<?, ?> nullSubstituteTransformer() {
    return Preconditions.checkNotNullFromProvides(MetadataDataLayerCommonServices.INSTANCE.nullSubstituteTransformer());
  }

  // Lazily created on the first create() call and shared by all later ones.
  private static final class InstanceHolder {
    private static final MetadataDataLayerCommonServices_NullSubstituteTransformerFactory INSTANCE = new MetadataDataLayerCommonServices_NullSubstituteTransformerFactory();
  }
}

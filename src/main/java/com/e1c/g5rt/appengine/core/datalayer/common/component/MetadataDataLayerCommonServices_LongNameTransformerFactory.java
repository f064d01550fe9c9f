/*
 * Supplies an unscoped IRtMetadataDeserializationTransformer from longNameTransformer on the
 * static MetadataDataLayerCommonServices.INSTANCE. Because there are no constructor arguments,
 * create() hands back a single shared factory held in a nested class. get() delegates to the
 * static method on each call.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.component;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataDeserializationTransformer;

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
public final class MetadataDataLayerCommonServices_LongNameTransformerFactory implements Factory<IRtMetadataDeserializationTransformer<?, ?>> {
  @Override
  public IRtMetadataDeserializationTransformer<?, ?> get() {
    return longNameTransformer();
  }

  public static MetadataDataLayerCommonServices_LongNameTransformerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataDeserializationTransformer<?, ?> longNameTransformer() {
    // A null from the module surfaces here as a NullPointerException rather than as a null
    // transformer downstream.
    return Preconditions.checkNotNullFromProvides(MetadataDataLayerCommonServices.INSTANCE.longNameTransformer());
  }

  // The object is created on first access through create(), and JVM class initialization
  // guarantees there is only one.
  private static final class InstanceHolder {
    private static final MetadataDataLayerCommonServices_LongNameTransformerFactory INSTANCE = new MetadataDataLayerCommonServices_LongNameTransformerFactory();
  }
}

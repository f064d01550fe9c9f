/*
 * Supplies an unscoped, unqualified IRtMetadataDeserializationTransformer from
 * shortNameTransformer on MetadataDataLayerCommonServices.INSTANCE. With no inputs to hold,
 * create() returns one shared factory kept in a nested holder class. get() forwards to the static
 * method, which calls the module anew each time.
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
public final class MetadataDataLayerCommonServices_ShortNameTransformerFactory implements Factory<IRtMetadataDeserializationTransformer<?, ?>> {
  @Override
  public IRtMetadataDeserializationTransformer<?, ?> get() {
    return shortNameTransformer();
  }

  public static MetadataDataLayerCommonServices_ShortNameTransformerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataDeserializationTransformer<?, ?> shortNameTransformer() {
    // checkNotNullFromProvides turns a null result into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(MetadataDataLayerCommonServices.INSTANCE.shortNameTransformer());
  }

  // Class initialization runs once, so every create() caller gets this same object.
  private static final class InstanceHolder {
    private static final MetadataDataLayerCommonServices_ShortNameTransformerFactory INSTANCE = new MetadataDataLayerCommonServices_ShortNameTransformerFactory();
  }
}

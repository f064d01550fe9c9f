/*
 * Supplies an unqualified, unscoped IRtMetadataDeserializationTransformer taken from
 * legacyViewTransformer on the static module instance. The factory keeps no state, so create()
 * returns one shared object from a holder class. Each get() asks the module again through the
 * static method.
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
public final class MetadataDataLayerCommonServices_LegacyViewTransformerFactory implements Factory<IRtMetadataDeserializationTransformer<?, ?>> {
  @Override
  public IRtMetadataDeserializationTransformer<?, ?> get() {
    return legacyViewTransformer();
  }

  public static MetadataDataLayerCommonServices_LegacyViewTransformerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // The static form lets callers obtain the transformer without a factory object. It gets the same
  // null check as get().
  public static IRtMetadataDeserializationTransformer<?, ?> legacyViewTransformer() {
    return Preconditions.checkNotNullFromProvides(MetadataDataLayerCommonServices.INSTANCE.legacyViewTransformer());
  }

  // INSTANCE is built lazily when create() first touches this class, and is then reused for every
  // later call.
  private static final class InstanceHolder {
    private static final MetadataDataLayerCommonServices_LegacyViewTransformerFactory INSTANCE = new MetadataDataLayerCommonServices_LegacyViewTransformerFactory();
  }
}

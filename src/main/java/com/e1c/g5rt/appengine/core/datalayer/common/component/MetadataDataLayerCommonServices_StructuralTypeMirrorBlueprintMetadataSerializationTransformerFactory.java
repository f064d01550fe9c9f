/*
 * Supplies an IRtMetadataSerializationTransformer obtained from
 * structuralTypeMirrorBlueprintMetadataSerializationTransformer on the static module instance. It
 * carries no scope or qualifier and needs no other bindings. One stateless factory object, created
 * lazily in a holder class, is returned by every create() call. Each get() call goes back to the
 * module through the static method.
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
public final class MetadataDataLayerCommonServices_StructuralTypeMirrorBlueprintMetadataSerializationTransformerFactory implements Factory<IRtMetadataSerializationTransformer<?, ?>> {
  @Override
  public IRtMetadataSerializationTransformer<?, ?> get() {
    return structuralTypeMirrorBlueprintMetadataSerializationTransformer();
  }

  public static MetadataDataLayerCommonServices_StructuralTypeMirrorBlueprintMetadataSerializationTransformerFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataSerializationTransformer<?, ?> structuralTypeMirrorBlueprintMetadataSerializationTransformer(
      ) {
    // The module method is invoked on each call, with no caching here. A null return throws
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(MetadataDataLayerCommonServices.INSTANCE.structuralTypeMirrorBlueprintMetadataSerializationTransformer());
  }

  // INSTANCE is initialized when create() first reads it, and the same object is reused
  // thereafter.
  private static final class InstanceHolder {
    private static final MetadataDataLayerCommonServices_StructuralTypeMirrorBlueprintMetadataSerializationTransformerFactory INSTANCE = new MetadataDataLayerCommonServices_StructuralTypeMirrorBlueprintMetadataSerializationTransformerFactory();
  }
}

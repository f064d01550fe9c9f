/*
 * Factory that supplies the transformer set by calling
 * MetadataCoreUiSharedCommonServices.metadataTransformers() on every get(). It holds no state, so
 * one shared instance serves all callers.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common.component;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MetadataCoreUiSharedCommonServices_MetadataTransformersFactory implements Factory<Set<IRtMetadataSerializationTransformer<?, ?>>> {
  @Override
  public Set<IRtMetadataSerializationTransformer<?, ?>> get() {
    return metadataTransformers();
  }

  public static MetadataCoreUiSharedCommonServices_MetadataTransformersFactory create() {
    // The holder class is loaded only on first access, so INSTANCE is created lazily and exactly
    // once without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static Set<IRtMetadataSerializationTransformer<?, ?>> metadataTransformers() {
    // checkNotNullFromProvides throws if the module method returns null, so a null set never
    // reaches the multibinding.
    return Preconditions.checkNotNullFromProvides(MetadataCoreUiSharedCommonServices.metadataTransformers());
  }

  private static final class InstanceHolder {
    private static final MetadataCoreUiSharedCommonServices_MetadataTransformersFactory INSTANCE = new MetadataCoreUiSharedCommonServices_MetadataTransformersFactory();
  }
}

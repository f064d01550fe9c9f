/*
 * Supplies an IRtMetadataSerializationTransformer from viewTransformer on
 * MetadataDataLayerCommonServices.INSTANCE, with no scope or qualifier attached. Since the factory
 * needs no inputs, create() returns a single shared object from a holder class. get() delegates to
 * the static method.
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
public final class MetadataDataLayerCommonServices_ViewTransformerFactory implements Factory<IRtMetadataSerializationTransformer<?, ?>> {
  @Override
  public IRtMetadataSerializationTransformer<?, ?> get() {
    return viewTransformer();
  }

  public static MetadataDataLayerCommonServices_ViewTransformerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataSerializationTransformer<?, ?> viewTransformer() {
    // Any null coming back from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(MetadataDataLayerCommonServices.INSTANCE.viewTransformer());
  }

  // The holder defers creation until create() is first called, and then keeps returning that one
  // object.
  private static final class InstanceHolder {
    private static final MetadataDataLayerCommonServices_ViewTransformerFactory INSTANCE = new MetadataDataLayerCommonServices_ViewTransformerFactory();
  }
}

/*
 * Dagger factory for StructuralValueRtMetadataTransformer. get and newInstance each build a new
 * transformer through its package-visible constructor, while create hands out a single shared
 * factory instance.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.value;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StructuralValueRtMetadataTransformer_Factory
    implements Factory<StructuralValueRtMetadataTransformer> {
  @Override
  public StructuralValueRtMetadataTransformer get() {
    return newInstance();
  }

  public static StructuralValueRtMetadataTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StructuralValueRtMetadataTransformer newInstance() {
    return new StructuralValueRtMetadataTransformer();
  }

  /**
   * The holder class delays building the shared factory until create first runs, and class
   * initialization ensures it is built only once.
   */
  private static final class InstanceHolder {
    private static final StructuralValueRtMetadataTransformer_Factory INSTANCE = new StructuralValueRtMetadataTransformer_Factory();
  }
}

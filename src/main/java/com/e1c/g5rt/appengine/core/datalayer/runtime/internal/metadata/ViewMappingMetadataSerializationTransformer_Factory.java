/*
 * Supplies ViewMappingMetadataSerializationTransformer instances through Dagger's Factory
 * interface. get() and newInstance() construct a new transformer on every call, while create()
 * returns one shared factory kept in a nested holder class.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal.metadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewMappingMetadataSerializationTransformer_Factory implements Factory<ViewMappingMetadataSerializationTransformer> {
  @Override
  public ViewMappingMetadataSerializationTransformer get() {
    return newInstance();
  }

  public static ViewMappingMetadataSerializationTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewMappingMetadataSerializationTransformer newInstance() {
    return new ViewMappingMetadataSerializationTransformer();
  }

  /**
   * The JVM initializes this class only on the first create() call, which gives a lazy,
   * thread-safe single factory instance.
   */
  private static final class InstanceHolder {
    private static final ViewMappingMetadataSerializationTransformer_Factory INSTANCE = new ViewMappingMetadataSerializationTransformer_Factory();
  }
}

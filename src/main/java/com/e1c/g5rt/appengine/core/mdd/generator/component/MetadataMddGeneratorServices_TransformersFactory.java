/*
 * Dagger factory for the unscoped transformer set. Every get() calls
 * MetadataMddGeneratorServices.transformers() again, so each call yields a new set holding two new
 * transformer instances.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.component;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MetadataMddGeneratorServices_TransformersFactory implements Factory<Set<IRtMetadataSerializationTransformer<?, ?>>> {
  @Override
  public Set<IRtMetadataSerializationTransformer<?, ?>> get() {
    return transformers();
  }

  /**
   * Returns a single instance that the holder class creates the first time create() is called.
   */
  public static MetadataMddGeneratorServices_TransformersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null result from the module method is rejected with a NullPointerException instead of
   * entering the graph.
   */
  public static Set<IRtMetadataSerializationTransformer<?, ?>> transformers() {
    return Preconditions.checkNotNullFromProvides(MetadataMddGeneratorServices.transformers());
  }

  private static final class InstanceHolder {
    private static final MetadataMddGeneratorServices_TransformersFactory INSTANCE = new MetadataMddGeneratorServices_TransformersFactory();
  }
}

/*
 * Dagger factory for the transformer set contributed by MetadataSerializationServices. It holds no
 * state, so one shared instance serves every caller. Both get and the static accessor call the
 * module's provides method afresh each time, so each call yields a new set of transformers.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.component;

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
public final class MetadataSerializationServices_RtMetadataSerializationTransformersFactory implements Factory<Set<IRtMetadataSerializationTransformer<?, ?>>> {
  @Override
  public Set<IRtMetadataSerializationTransformer<?, ?>> get() {
    return rtMetadataSerializationTransformers();
  }

  public static MetadataSerializationServices_RtMetadataSerializationTransformersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws if the module method returns null, so a null set never reaches
  // the multibinding.
  public static Set<IRtMetadataSerializationTransformer<?, ?>> rtMetadataSerializationTransformers() {
    return Preconditions.checkNotNullFromProvides(MetadataSerializationServices.rtMetadataSerializationTransformers());
  }

  // Under Java's class-initialisation rules, the holder class is initialised on the first create
  // call, which builds the single instance lazily and only once.
  private static final class InstanceHolder {
    private static final MetadataSerializationServices_RtMetadataSerializationTransformersFactory INSTANCE = new MetadataSerializationServices_RtMetadataSerializationTransformersFactory();
  }
}

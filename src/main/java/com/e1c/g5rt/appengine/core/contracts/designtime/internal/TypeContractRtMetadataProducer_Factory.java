/*
 * Supplies TypeContractRtMetadataProducer instances; the factory holds no state, so one shared
 * copy serves all callers, and each get() builds a new producer.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TypeContractRtMetadataProducer_Factory implements Factory<TypeContractRtMetadataProducer> {
  @Override
  public TypeContractRtMetadataProducer get() {
    return newInstance();
  }

  public static TypeContractRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Needs no arguments because the producer's constructor takes none.
  public static TypeContractRtMetadataProducer newInstance() {
    return new TypeContractRtMetadataProducer();
  }

  private static final class InstanceHolder {
    /**
     * Initialized when the holder class is first loaded, which happens on the first create() call.
     */
    private static final TypeContractRtMetadataProducer_Factory INSTANCE = new TypeContractRtMetadataProducer_Factory();
  }
}

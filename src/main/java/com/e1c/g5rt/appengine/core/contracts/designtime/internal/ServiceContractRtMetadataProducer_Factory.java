/*
 * Supplies ServiceContractRtMetadataProducer instances through one shared, stateless factory whose
 * get() creates a fresh producer each time.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata: the binding is unscoped, so no instance reuse is implied.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceContractRtMetadataProducer_Factory implements Factory<ServiceContractRtMetadataProducer> {
  @Override
  public ServiceContractRtMetadataProducer get() {
    return newInstance();
  }

  public static ServiceContractRtMetadataProducer_Factory create() {
    // Always returns the same factory, held by the nested holder class and created on its first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static ServiceContractRtMetadataProducer newInstance() {
    return new ServiceContractRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final ServiceContractRtMetadataProducer_Factory INSTANCE = new ServiceContractRtMetadataProducer_Factory();
  }
}

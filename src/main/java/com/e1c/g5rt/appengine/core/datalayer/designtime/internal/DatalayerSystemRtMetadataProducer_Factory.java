/*
 * Dagger Factory for DatalayerSystemRtMetadataProducer: get() calls the no-argument constructor on
 * every call, and create() returns one shared factory held in a lazily loaded nested holder class.
 * The ProcessScope named in ScopeMetadata is not applied by this class, which keeps no producer
 * instance.
 */
package com.e1c.g5rt.appengine.core.datalayer.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class DatalayerSystemRtMetadataProducer_Factory implements Factory<DatalayerSystemRtMetadataProducer> {
  @Override
  public DatalayerSystemRtMetadataProducer get() {
    return newInstance();
  }

  public static DatalayerSystemRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DatalayerSystemRtMetadataProducer newInstance() {
    return new DatalayerSystemRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final DatalayerSystemRtMetadataProducer_Factory INSTANCE = new DatalayerSystemRtMetadataProducer_Factory();
  }
}

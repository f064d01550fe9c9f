/*
 * Supplies VirtualTableRtMetadataProducer instances to the injection framework. create() hands out
 * one shared factory, while get() and newInstance() build a new producer on every call, since the
 * constructor takes no dependencies.
 */
package com.e1c.g5rt.appengine.virtualtable.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class VirtualTableRtMetadataProducer_Factory implements Factory<VirtualTableRtMetadataProducer> {
  @Override
  public VirtualTableRtMetadataProducer get() {
    return newInstance();
  }

  public static VirtualTableRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VirtualTableRtMetadataProducer newInstance() {
    return new VirtualTableRtMetadataProducer();
  }

  /**
   * The holder class defers building the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final VirtualTableRtMetadataProducer_Factory INSTANCE = new VirtualTableRtMetadataProducer_Factory();
  }
}

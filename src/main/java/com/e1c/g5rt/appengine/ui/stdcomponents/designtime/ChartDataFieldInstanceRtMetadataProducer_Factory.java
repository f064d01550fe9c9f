/*
 * Dagger factory for ChartDataFieldInstanceRtMetadataProducer. create hands out one shared factory
 * held in a lazily loaded nested class, while get and newInstance build a new producer on every
 * call instead of returning the producer's static INSTANCE.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartDataFieldInstanceRtMetadataProducer_Factory implements Factory<ChartDataFieldInstanceRtMetadataProducer> {
  @Override
  public ChartDataFieldInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static ChartDataFieldInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChartDataFieldInstanceRtMetadataProducer newInstance() {
    return new ChartDataFieldInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    /**
     * Initialised on the first access to create, through class loading of the holder.
     */
    private static final ChartDataFieldInstanceRtMetadataProducer_Factory INSTANCE = new ChartDataFieldInstanceRtMetadataProducer_Factory();
  }
}

/*
 * Dagger factory for ChartXYSeriesInstanceRtMetadataProducer: get() and newInstance() build a new
 * producer through the no-argument constructor on every call, while create() returns one shared
 * factory.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartXYSeriesInstanceRtMetadataProducer_Factory implements Factory<ChartXYSeriesInstanceRtMetadataProducer> {
  @Override
  public ChartXYSeriesInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static ChartXYSeriesInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChartXYSeriesInstanceRtMetadataProducer newInstance() {
    return new ChartXYSeriesInstanceRtMetadataProducer();
  }

  /**
   * Holder class: the JVM creates the shared factory only when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final ChartXYSeriesInstanceRtMetadataProducer_Factory INSTANCE = new ChartXYSeriesInstanceRtMetadataProducer_Factory();
  }
}

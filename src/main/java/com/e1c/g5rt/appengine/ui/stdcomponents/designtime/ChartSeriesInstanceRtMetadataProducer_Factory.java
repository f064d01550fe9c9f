/*
 * Factory that creates a new ChartSeriesInstanceRtMetadataProducer on every get or newInstance
 * call, while create always returns the same shared factory.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartSeriesInstanceRtMetadataProducer_Factory implements Factory<ChartSeriesInstanceRtMetadataProducer> {
  @Override
  public ChartSeriesInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static ChartSeriesInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChartSeriesInstanceRtMetadataProducer newInstance() {
    return new ChartSeriesInstanceRtMetadataProducer();
  }

  /**
   * The JVM initializes this holder class on first use of create, so the shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ChartSeriesInstanceRtMetadataProducer_Factory INSTANCE = new ChartSeriesInstanceRtMetadataProducer_Factory();
  }
}

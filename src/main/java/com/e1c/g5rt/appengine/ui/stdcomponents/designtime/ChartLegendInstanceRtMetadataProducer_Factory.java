/*
 * Dagger factory for ChartLegendInstanceRtMetadataProducer: one shared factory object hands out a
 * new producer on every get call.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartLegendInstanceRtMetadataProducer_Factory implements Factory<ChartLegendInstanceRtMetadataProducer> {
  @Override
  public ChartLegendInstanceRtMetadataProducer get() {
    // Each call builds a fresh producer rather than returning the producer's static INSTANCE.
    return newInstance();
  }

  /**
   * Returns the single factory held by InstanceHolder, created by the JVM on first use of that
   * nested class.
   */
  public static ChartLegendInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChartLegendInstanceRtMetadataProducer newInstance() {
    return new ChartLegendInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final ChartLegendInstanceRtMetadataProducer_Factory INSTANCE = new ChartLegendInstanceRtMetadataProducer_Factory();
  }
}

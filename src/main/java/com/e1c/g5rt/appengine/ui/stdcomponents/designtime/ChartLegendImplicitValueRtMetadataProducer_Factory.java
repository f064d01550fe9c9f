/*
 * Dagger factory for ChartLegendImplicitValueRtMetadataProducer: one shared factory object hands
 * out a new producer on every get call.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartLegendImplicitValueRtMetadataProducer_Factory implements Factory<ChartLegendImplicitValueRtMetadataProducer> {
  @Override
  public ChartLegendImplicitValueRtMetadataProducer get() {
    // Each call builds a fresh producer rather than returning the producer's static INSTANCE.
    return newInstance();
  }

  /**
   * Returns the single factory held by InstanceHolder, which the JVM creates on first use of that
   * nested class.
   */
  public static ChartLegendImplicitValueRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChartLegendImplicitValueRtMetadataProducer newInstance() {
    return new ChartLegendImplicitValueRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final ChartLegendImplicitValueRtMetadataProducer_Factory INSTANCE = new ChartLegendImplicitValueRtMetadataProducer_Factory();
  }
}

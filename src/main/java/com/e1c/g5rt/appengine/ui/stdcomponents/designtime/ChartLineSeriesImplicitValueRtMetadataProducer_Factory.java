/*
 * Dagger factory for ChartLineSeriesImplicitValueRtMetadataProducer: one shared factory object
 * hands out a new producer on every get call.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartLineSeriesImplicitValueRtMetadataProducer_Factory implements Factory<ChartLineSeriesImplicitValueRtMetadataProducer> {
  @Override
  public ChartLineSeriesImplicitValueRtMetadataProducer get() {
    // Each call builds a fresh producer rather than returning the producer's static INSTANCE.
    return newInstance();
  }

  /**
   * Returns the single factory held by InstanceHolder, which the JVM creates on first use of that
   * nested class.
   */
  public static ChartLineSeriesImplicitValueRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChartLineSeriesImplicitValueRtMetadataProducer newInstance() {
    return new ChartLineSeriesImplicitValueRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final ChartLineSeriesImplicitValueRtMetadataProducer_Factory INSTANCE = new ChartLineSeriesImplicitValueRtMetadataProducer_Factory();
  }
}

/*
 * Dagger factory for the series implicit-value producer, with no scope or qualifier. get creates a
 * new producer on every call through newInstance, while create returns one shared factory.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpeedometerChartSeriesImplicitValueRtMetadataProducer_Factory
    implements Factory<SpeedometerChartSeriesImplicitValueRtMetadataProducer> {
  @Override
  public SpeedometerChartSeriesImplicitValueRtMetadataProducer get() {
    // No caching: each get call yields a distinct producer.
    return newInstance();
  }

  public static SpeedometerChartSeriesImplicitValueRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpeedometerChartSeriesImplicitValueRtMetadataProducer newInstance() {
    return new SpeedometerChartSeriesImplicitValueRtMetadataProducer();
  }

  /**
   * The shared factory is created once, on the first call to create, through Java class
   * initialization of this holder.
   */
  private static final class InstanceHolder {
    private static final SpeedometerChartSeriesImplicitValueRtMetadataProducer_Factory INSTANCE = new SpeedometerChartSeriesImplicitValueRtMetadataProducer_Factory();
  }
}

/*
 * Dagger factory for the speedometer series producer. create returns one shared factory kept in a
 * nested holder class, while get and newInstance each build a new producer through the public
 * constructor. Every get call therefore yields a distinct object, separate from the producer's
 * static INSTANCE.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpeedometerChartSeriesInstanceRtMetadataProducer_Factory implements Factory<SpeedometerChartSeriesInstanceRtMetadataProducer> {
  @Override
  public SpeedometerChartSeriesInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static SpeedometerChartSeriesInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpeedometerChartSeriesInstanceRtMetadataProducer newInstance() {
    return new SpeedometerChartSeriesInstanceRtMetadataProducer();
  }

  /**
   * The holder class is initialized by class loading on the first call to create, so the shared
   * factory is built once and only when needed.
   */
  private static final class InstanceHolder {
    private static final SpeedometerChartSeriesInstanceRtMetadataProducer_Factory INSTANCE = new SpeedometerChartSeriesInstanceRtMetadataProducer_Factory();
  }
}

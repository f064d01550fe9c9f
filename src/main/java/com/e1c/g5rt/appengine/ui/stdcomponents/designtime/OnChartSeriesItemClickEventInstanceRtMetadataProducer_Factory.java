/*
 * Supplies OnChartSeriesItemClickEventInstanceRtMetadataProducer objects to Dagger. create()
 * returns one shared factory, and get() makes a new producer on each call through newInstance,
 * which calls the no-argument constructor.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnChartSeriesItemClickEventInstanceRtMetadataProducer_Factory implements Factory<OnChartSeriesItemClickEventInstanceRtMetadataProducer> {
  @Override
  public OnChartSeriesItemClickEventInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static OnChartSeriesItemClickEventInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnChartSeriesItemClickEventInstanceRtMetadataProducer newInstance() {
    return new OnChartSeriesItemClickEventInstanceRtMetadataProducer();
  }

  /**
   * Holder idiom: INSTANCE is created only when create() first loads this class, and JVM class
   * initialization makes that happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final OnChartSeriesItemClickEventInstanceRtMetadataProducer_Factory INSTANCE = new OnChartSeriesItemClickEventInstanceRtMetadataProducer_Factory();
  }
}

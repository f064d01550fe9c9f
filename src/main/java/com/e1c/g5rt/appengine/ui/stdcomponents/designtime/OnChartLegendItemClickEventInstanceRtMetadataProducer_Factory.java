/*
 * Supplies OnChartLegendItemClickEventInstanceRtMetadataProducer objects to Dagger. create() hands
 * back one shared factory, and get() builds a new producer on every call through newInstance,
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
public final class OnChartLegendItemClickEventInstanceRtMetadataProducer_Factory implements Factory<OnChartLegendItemClickEventInstanceRtMetadataProducer> {
  @Override
  public OnChartLegendItemClickEventInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static OnChartLegendItemClickEventInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnChartLegendItemClickEventInstanceRtMetadataProducer newInstance() {
    return new OnChartLegendItemClickEventInstanceRtMetadataProducer();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create() first touches this class, and class
   * initialization runs once, even across threads.
   */
  private static final class InstanceHolder {
    private static final OnChartLegendItemClickEventInstanceRtMetadataProducer_Factory INSTANCE = new OnChartLegendItemClickEventInstanceRtMetadataProducer_Factory();
  }
}

/*
 * Dagger factory for the chart axis item click event producer. get and newInstance build a new
 * producer on each call because no scope caches it, while create always returns the single factory
 * held in InstanceHolder.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnChartAxisItemClickEventInstanceRtMetadataProducer_Factory implements Factory<OnChartAxisItemClickEventInstanceRtMetadataProducer> {
  @Override
  public OnChartAxisItemClickEventInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static OnChartAxisItemClickEventInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnChartAxisItemClickEventInstanceRtMetadataProducer newInstance(
      ) {
    return new OnChartAxisItemClickEventInstanceRtMetadataProducer();
  }

  /**
   * The factory is built when this holder class is first initialized, which happens on the first
   * create call.
   */
  private static final class InstanceHolder {
    private static final OnChartAxisItemClickEventInstanceRtMetadataProducer_Factory INSTANCE = new OnChartAxisItemClickEventInstanceRtMetadataProducer_Factory();
  }
}

/*
 * Dagger factory for ChartFunnelSeriesImplicitValueRtMetadataProducer. create returns one factory
 * kept in a nested holder class. get and newInstance construct a new producer on each call and do
 * not reuse the producer's static INSTANCE.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartFunnelSeriesImplicitValueRtMetadataProducer_Factory implements Factory<ChartFunnelSeriesImplicitValueRtMetadataProducer> {
  @Override
  public ChartFunnelSeriesImplicitValueRtMetadataProducer get() {
    return newInstance();
  }

  public static ChartFunnelSeriesImplicitValueRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChartFunnelSeriesImplicitValueRtMetadataProducer newInstance() {
    return new ChartFunnelSeriesImplicitValueRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final ChartFunnelSeriesImplicitValueRtMetadataProducer_Factory INSTANCE = new ChartFunnelSeriesImplicitValueRtMetadataProducer_Factory();
  }
}

/*
 * Dagger factory for ChartFunnelSeriesInstanceRtMetadataProducer. create returns one shared
 * factory kept in a lazily loaded holder, while get and newInstance construct a new producer on
 * every call instead of returning the static INSTANCE.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartFunnelSeriesInstanceRtMetadataProducer_Factory implements Factory<ChartFunnelSeriesInstanceRtMetadataProducer> {
  @Override
  public ChartFunnelSeriesInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static ChartFunnelSeriesInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChartFunnelSeriesInstanceRtMetadataProducer newInstance() {
    return new ChartFunnelSeriesInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final ChartFunnelSeriesInstanceRtMetadataProducer_Factory INSTANCE = new ChartFunnelSeriesInstanceRtMetadataProducer_Factory();
  }
}

/*
 * Dagger Factory for the circle series implicit value producer: get() returns a new producer every
 * time, and create() returns one shared factory object.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartCircleSeriesImplicitValueRtMetadataProducer_Factory implements Factory<ChartCircleSeriesImplicitValueRtMetadataProducer> {
  @Override
  public ChartCircleSeriesImplicitValueRtMetadataProducer get() {
    return newInstance();
  }

  public static ChartCircleSeriesImplicitValueRtMetadataProducer_Factory create() {
    // The holder class is initialised by the JVM on first use, so the shared factory is created
    // lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static ChartCircleSeriesImplicitValueRtMetadataProducer newInstance() {
    return new ChartCircleSeriesImplicitValueRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final ChartCircleSeriesImplicitValueRtMetadataProducer_Factory INSTANCE = new ChartCircleSeriesImplicitValueRtMetadataProducer_Factory();
  }
}

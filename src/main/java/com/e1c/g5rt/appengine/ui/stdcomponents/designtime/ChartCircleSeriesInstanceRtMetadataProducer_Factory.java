/*
 * Dagger Factory for the circle series instance producer: get() creates a new producer per call,
 * while create() hands out a single shared factory.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartCircleSeriesInstanceRtMetadataProducer_Factory implements Factory<ChartCircleSeriesInstanceRtMetadataProducer> {
  @Override
  public ChartCircleSeriesInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static ChartCircleSeriesInstanceRtMetadataProducer_Factory create() {
    // The JVM initialises the holder class on first access, so the shared factory is built lazily
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static ChartCircleSeriesInstanceRtMetadataProducer newInstance() {
    return new ChartCircleSeriesInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final ChartCircleSeriesInstanceRtMetadataProducer_Factory INSTANCE = new ChartCircleSeriesInstanceRtMetadataProducer_Factory();
  }
}

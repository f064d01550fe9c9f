/*
 * Dagger Factory for the column series implicit value producer. create returns one lazily held
 * shared factory, while get and newInstance build a new producer on every call rather than reusing
 * the class's static INSTANCE.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartColumnSeriesImplicitValueRtMetadataProducer_Factory implements Factory<ChartColumnSeriesImplicitValueRtMetadataProducer> {
  @Override
  public ChartColumnSeriesImplicitValueRtMetadataProducer get() {
    return newInstance();
  }

  public static ChartColumnSeriesImplicitValueRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChartColumnSeriesImplicitValueRtMetadataProducer newInstance() {
    return new ChartColumnSeriesImplicitValueRtMetadataProducer();
  }

  private static final class InstanceHolder {
    /**
     * Initialized on first access to the holder class, which the JVM performs once.
     */
    private static final ChartColumnSeriesImplicitValueRtMetadataProducer_Factory INSTANCE = new ChartColumnSeriesImplicitValueRtMetadataProducer_Factory();
  }
}

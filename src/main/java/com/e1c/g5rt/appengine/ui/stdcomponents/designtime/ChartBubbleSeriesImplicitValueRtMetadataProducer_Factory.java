/*
 * Dagger factory for ChartBubbleSeriesImplicitValueRtMetadataProducer. One factory instance is
 * created lazily by the holder, and each get call constructs a new producer.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChartBubbleSeriesImplicitValueRtMetadataProducer_Factory implements Factory<ChartBubbleSeriesImplicitValueRtMetadataProducer> {
  // Returns a fresh producer per call rather than the producer's static INSTANCE, since no scope
  // is declared.
  @Override
  public ChartBubbleSeriesImplicitValueRtMetadataProducer get() {
    return newInstance();
  }

  public static ChartBubbleSeriesImplicitValueRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChartBubbleSeriesImplicitValueRtMetadataProducer newInstance() {
    return new ChartBubbleSeriesImplicitValueRtMetadataProducer();
  }

  // Holder idiom: the factory is built on first use of create.
  private static final class InstanceHolder {
    private static final ChartBubbleSeriesImplicitValueRtMetadataProducer_Factory INSTANCE = new ChartBubbleSeriesImplicitValueRtMetadataProducer_Factory();
  }
}

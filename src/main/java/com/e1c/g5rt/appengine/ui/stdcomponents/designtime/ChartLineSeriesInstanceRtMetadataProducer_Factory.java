/*
 * Dagger factory that builds ChartLineSeriesInstanceRtMetadataProducer through its no-argument
 * @Inject constructor. get() makes a new producer on every call, separate from the producer's
 * static INSTANCE, while create() returns one shared factory.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartLineSeriesInstanceRtMetadataProducer_Factory implements Factory<ChartLineSeriesInstanceRtMetadataProducer> {
  @Override
  public ChartLineSeriesInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static ChartLineSeriesInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChartLineSeriesInstanceRtMetadataProducer newInstance() {
    return new ChartLineSeriesInstanceRtMetadataProducer();
  }

  /**
   * The holder class is loaded on the first create() call, so the single factory is built lazily
   * and thread-safely by class initialization.
   */
  private static final class InstanceHolder {
    private static final ChartLineSeriesInstanceRtMetadataProducer_Factory INSTANCE = new ChartLineSeriesInstanceRtMetadataProducer_Factory();
  }
}

/*
 * Dagger Factory for the column series instance producer. create hands back a single lazily
 * initialized factory held in InstanceHolder, and each get or newInstance call constructs a
 * separate producer instead of returning the static INSTANCE.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartColumnSeriesInstanceRtMetadataProducer_Factory implements Factory<ChartColumnSeriesInstanceRtMetadataProducer> {
  @Override
  public ChartColumnSeriesInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static ChartColumnSeriesInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChartColumnSeriesInstanceRtMetadataProducer newInstance() {
    return new ChartColumnSeriesInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final ChartColumnSeriesInstanceRtMetadataProducer_Factory INSTANCE = new ChartColumnSeriesInstanceRtMetadataProducer_Factory();
  }
}

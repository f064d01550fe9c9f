/*
 * Dagger factory for the instance-value producer. get() constructs a new producer each time
 * instead of returning the producer's static INSTANCE. create() returns a single factory kept in a
 * lazily initialized holder class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnGanttChartScaleChangeEventInstanceRtMetadataProducer_Factory implements Factory<OnGanttChartScaleChangeEventInstanceRtMetadataProducer> {
  @Override
  public OnGanttChartScaleChangeEventInstanceRtMetadataProducer get() {
    // Each call delegates to newInstance, so callers receive separate producer objects.
    return newInstance();
  }

  public static OnGanttChartScaleChangeEventInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnGanttChartScaleChangeEventInstanceRtMetadataProducer newInstance() {
    return new OnGanttChartScaleChangeEventInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    /**
     * Class-initialization semantics make this factory created once, on the first call to
     * create().
     */
    private static final OnGanttChartScaleChangeEventInstanceRtMetadataProducer_Factory INSTANCE = new OnGanttChartScaleChangeEventInstanceRtMetadataProducer_Factory();
  }
}

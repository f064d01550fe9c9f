/*
 * Dagger factory that creates a new producer on every get call, because the producer has a
 * no-argument constructor and no scope is declared.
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
    "rawtypes"
})
public final class GanttChartIntervalInstanceRtMetadataProducer_Factory implements Factory<GanttChartIntervalInstanceRtMetadataProducer> {
  @Override
  public GanttChartIntervalInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static GanttChartIntervalInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GanttChartIntervalInstanceRtMetadataProducer newInstance() {
    return new GanttChartIntervalInstanceRtMetadataProducer();
  }

  // The holder class defers creating the shared factory until create is first called, and relies
  // on JVM class initialization to make that creation thread-safe.
  private static final class InstanceHolder {
    private static final GanttChartIntervalInstanceRtMetadataProducer_Factory INSTANCE = new GanttChartIntervalInstanceRtMetadataProducer_Factory();
  }
}

/*
 * Supplies OnGanttChartClickEventInstanceRtMetadataProducer objects to Dagger. create() returns a
 * single shared factory, and get() builds a new producer on every call through newInstance and the
 * no-argument constructor.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnGanttChartClickEventInstanceRtMetadataProducer_Factory implements Factory<OnGanttChartClickEventInstanceRtMetadataProducer> {
  @Override
  public OnGanttChartClickEventInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static OnGanttChartClickEventInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnGanttChartClickEventInstanceRtMetadataProducer newInstance() {
    return new OnGanttChartClickEventInstanceRtMetadataProducer();
  }

  /**
   * Holder idiom: the JVM initializes this class, and so INSTANCE, once, on the first call to
   * create().
   */
  private static final class InstanceHolder {
    private static final OnGanttChartClickEventInstanceRtMetadataProducer_Factory INSTANCE = new OnGanttChartClickEventInstanceRtMetadataProducer_Factory();
  }
}

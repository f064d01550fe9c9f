/*
 * Dagger factory for the implicit-value producer. get() builds a new producer on every call rather
 * than handing out the producer's static INSTANCE. create() always returns one shared factory held
 * in a nested holder class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnGanttChartScaleChangeEventImplicitValueRtMetadataProducer_Factory implements Factory<OnGanttChartScaleChangeEventImplicitValueRtMetadataProducer> {
  @Override
  public OnGanttChartScaleChangeEventImplicitValueRtMetadataProducer get() {
    // Each call yields a distinct producer object, because newInstance always calls the
    // constructor.
    return newInstance();
  }

  public static OnGanttChartScaleChangeEventImplicitValueRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnGanttChartScaleChangeEventImplicitValueRtMetadataProducer newInstance() {
    return new OnGanttChartScaleChangeEventImplicitValueRtMetadataProducer();
  }

  /**
   * The holder class is initialized only on first use, so the shared factory is created lazily and
   * once under the JVM's class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final OnGanttChartScaleChangeEventImplicitValueRtMetadataProducer_Factory INSTANCE = new OnGanttChartScaleChangeEventImplicitValueRtMetadataProducer_Factory();
  }
}

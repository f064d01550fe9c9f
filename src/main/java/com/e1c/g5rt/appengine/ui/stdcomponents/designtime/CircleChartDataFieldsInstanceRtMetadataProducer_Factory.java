/*
 * Dagger factory for the data-fields producer: create always returns one lazily held factory,
 * while get and newInstance each build a new producer through the public constructor, separate
 * from the producer's static INSTANCE.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CircleChartDataFieldsInstanceRtMetadataProducer_Factory
    implements Factory<CircleChartDataFieldsInstanceRtMetadataProducer> {
  @Override
  public CircleChartDataFieldsInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static CircleChartDataFieldsInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CircleChartDataFieldsInstanceRtMetadataProducer newInstance() {
    return new CircleChartDataFieldsInstanceRtMetadataProducer();
  }

  /**
   * The holder class is initialised only on the first create call, so by class-loading rules the
   * factory is created lazily and once.
   */
  private static final class InstanceHolder {
    private static final CircleChartDataFieldsInstanceRtMetadataProducer_Factory INSTANCE =
        new CircleChartDataFieldsInstanceRtMetadataProducer_Factory();
  }
}

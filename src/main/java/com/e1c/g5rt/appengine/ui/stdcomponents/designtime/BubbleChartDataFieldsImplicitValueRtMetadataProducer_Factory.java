/*
 * Dagger factory for BubbleChartDataFieldsImplicitValueRtMetadataProducer. get and newInstance
 * each build a new producer through its no-argument constructor, while create always returns one
 * shared factory kept in a nested holder class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BubbleChartDataFieldsImplicitValueRtMetadataProducer_Factory implements Factory<BubbleChartDataFieldsImplicitValueRtMetadataProducer> {
  @Override
  public BubbleChartDataFieldsImplicitValueRtMetadataProducer get() {
    return newInstance();
  }

  public static BubbleChartDataFieldsImplicitValueRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BubbleChartDataFieldsImplicitValueRtMetadataProducer newInstance() {
    return new BubbleChartDataFieldsImplicitValueRtMetadataProducer();
  }

  private static final class InstanceHolder {
    /**
     * JVM class initialization builds this holder instance once, on the first create call.
     */
    private static final BubbleChartDataFieldsImplicitValueRtMetadataProducer_Factory INSTANCE = new BubbleChartDataFieldsImplicitValueRtMetadataProducer_Factory();
  }
}

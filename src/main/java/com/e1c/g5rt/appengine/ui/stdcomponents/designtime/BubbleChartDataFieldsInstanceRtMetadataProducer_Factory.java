/*
 * Dagger factory that builds the producer with its no-argument constructor. create() returns one
 * shared factory, held lazily in a nested holder class. get() and newInstance() build a new
 * producer on every call rather than returning the static INSTANCE.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BubbleChartDataFieldsInstanceRtMetadataProducer_Factory implements Factory<BubbleChartDataFieldsInstanceRtMetadataProducer> {
  @Override
  public BubbleChartDataFieldsInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static BubbleChartDataFieldsInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BubbleChartDataFieldsInstanceRtMetadataProducer newInstance() {
    return new BubbleChartDataFieldsInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final BubbleChartDataFieldsInstanceRtMetadataProducer_Factory INSTANCE = new BubbleChartDataFieldsInstanceRtMetadataProducer_Factory();
  }
}

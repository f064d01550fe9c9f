/*
 * Dagger-generated factory whose get returns a new XYChartDataFieldsInstanceRtMetadataProducer on
 * every call. The factory itself is one lazily created instance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class XYChartDataFieldsInstanceRtMetadataProducer_Factory implements Factory<XYChartDataFieldsInstanceRtMetadataProducer> {
  @Override
  public XYChartDataFieldsInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static XYChartDataFieldsInstanceRtMetadataProducer_Factory create() {
    // The holder class is initialized only on first access, so every caller shares one factory
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static XYChartDataFieldsInstanceRtMetadataProducer newInstance() {
    // Creates a new producer each time, apart from the producer's static INSTANCE.
    return new XYChartDataFieldsInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final XYChartDataFieldsInstanceRtMetadataProducer_Factory INSTANCE = new XYChartDataFieldsInstanceRtMetadataProducer_Factory();
  }
}

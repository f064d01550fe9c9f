/*
 * Dagger-generated factory whose get returns a new
 * XYChartDataFieldsImplicitValueRtMetadataProducer on every call. The factory itself is a single,
 * lazily created instance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class XYChartDataFieldsImplicitValueRtMetadataProducer_Factory implements Factory<XYChartDataFieldsImplicitValueRtMetadataProducer> {
  @Override
  public XYChartDataFieldsImplicitValueRtMetadataProducer get() {
    return newInstance();
  }

  public static XYChartDataFieldsImplicitValueRtMetadataProducer_Factory create() {
    // The holder class is initialized on first use, so every call returns the same factory without
    // any locking.
    return InstanceHolder.INSTANCE;
  }

  public static XYChartDataFieldsImplicitValueRtMetadataProducer newInstance() {
    // Builds a fresh producer each time, separate from the producer's own INSTANCE field.
    return new XYChartDataFieldsImplicitValueRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final XYChartDataFieldsImplicitValueRtMetadataProducer_Factory INSTANCE = new XYChartDataFieldsImplicitValueRtMetadataProducer_Factory();
  }
}

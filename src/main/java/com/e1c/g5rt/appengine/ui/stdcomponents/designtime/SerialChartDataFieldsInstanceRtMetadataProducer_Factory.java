/*
 * Supplies SerialChartDataFieldsInstanceRtMetadataProducer objects through the Factory interface.
 * create hands out one shared factory, while get and newInstance build a new producer on every
 * call, since neither keeps the result.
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
public final class SerialChartDataFieldsInstanceRtMetadataProducer_Factory implements Factory<SerialChartDataFieldsInstanceRtMetadataProducer> {
  @Override
  public SerialChartDataFieldsInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static SerialChartDataFieldsInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SerialChartDataFieldsInstanceRtMetadataProducer newInstance() {
    return new SerialChartDataFieldsInstanceRtMetadataProducer();
  }

  // The holder class is initialised only when create first reads INSTANCE, so the shared factory
  // is built once, lazily, and class initialisation makes that thread-safe.
  private static final class InstanceHolder {
    private static final SerialChartDataFieldsInstanceRtMetadataProducer_Factory INSTANCE = new SerialChartDataFieldsInstanceRtMetadataProducer_Factory();
  }
}

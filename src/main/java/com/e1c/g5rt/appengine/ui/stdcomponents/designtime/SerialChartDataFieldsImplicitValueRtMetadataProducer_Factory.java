/*
 * Dagger factory for the implicit-value producer. create() returns one shared factory, while each
 * get() builds a new producer through the @Inject constructor instead of returning the static
 * INSTANCE.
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
public final class SerialChartDataFieldsImplicitValueRtMetadataProducer_Factory implements Factory<SerialChartDataFieldsImplicitValueRtMetadataProducer> {
  @Override
  public SerialChartDataFieldsImplicitValueRtMetadataProducer get() {
    return newInstance();
  }

  public static SerialChartDataFieldsImplicitValueRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SerialChartDataFieldsImplicitValueRtMetadataProducer newInstance() {
    return new SerialChartDataFieldsImplicitValueRtMetadataProducer();
  }

  // The holder class is initialised by the JVM the first time create() touches it, so the factory
  // is created lazily and exactly once.
  private static final class InstanceHolder {
    private static final SerialChartDataFieldsImplicitValueRtMetadataProducer_Factory INSTANCE = new SerialChartDataFieldsImplicitValueRtMetadataProducer_Factory();
  }
}

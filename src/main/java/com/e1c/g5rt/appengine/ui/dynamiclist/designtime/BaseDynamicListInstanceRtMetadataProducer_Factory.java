/*
 * Dagger factory for the dynamic list producer. create always returns one shared factory. get
 * calls newInstance, which builds a new producer on every call, separate from the producer's
 * static INSTANCE field.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime;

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
public final class BaseDynamicListInstanceRtMetadataProducer_Factory implements Factory<BaseDynamicListInstanceRtMetadataProducer> {
  @Override
  public BaseDynamicListInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static BaseDynamicListInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseDynamicListInstanceRtMetadataProducer newInstance() {
    return new BaseDynamicListInstanceRtMetadataProducer();
  }

  // Holder class: the shared factory is created on first use of create, and the JVM's class
  // initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final BaseDynamicListInstanceRtMetadataProducer_Factory INSTANCE = new BaseDynamicListInstanceRtMetadataProducer_Factory();
  }
}

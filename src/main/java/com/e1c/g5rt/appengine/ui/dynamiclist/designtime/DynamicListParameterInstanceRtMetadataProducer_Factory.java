/*
 * A Dagger Factory for the parameter producer. The producer has no dependencies, so one stateless
 * factory instance is shared and each get() call builds a new producer.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicListParameterInstanceRtMetadataProducer_Factory implements Factory<DynamicListParameterInstanceRtMetadataProducer> {
  @Override
  public DynamicListParameterInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static DynamicListParameterInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicListParameterInstanceRtMetadataProducer newInstance() {
    return new DynamicListParameterInstanceRtMetadataProducer();
  }

  /**
   * Holder idiom: INSTANCE is created on the first create() call, and JVM class initialization
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final DynamicListParameterInstanceRtMetadataProducer_Factory INSTANCE = new DynamicListParameterInstanceRtMetadataProducer_Factory();
  }
}

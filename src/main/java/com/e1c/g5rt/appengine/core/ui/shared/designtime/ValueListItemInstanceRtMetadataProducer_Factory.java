/*
 * Dagger factory for the value-list-item producer. The create method returns one shared factory,
 * while each get call constructs a new producer through newInstance, because no scope is applied.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValueListItemInstanceRtMetadataProducer_Factory implements Factory<ValueListItemInstanceRtMetadataProducer> {
  @Override
  public ValueListItemInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static ValueListItemInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValueListItemInstanceRtMetadataProducer newInstance() {
    return new ValueListItemInstanceRtMetadataProducer();
  }

  /**
   * Holder idiom: INSTANCE is built when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final ValueListItemInstanceRtMetadataProducer_Factory INSTANCE = new ValueListItemInstanceRtMetadataProducer_Factory();
  }
}

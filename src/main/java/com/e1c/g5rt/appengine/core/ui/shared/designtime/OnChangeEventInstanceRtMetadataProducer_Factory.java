/*
 * Dagger factory for OnChangeEventInstanceRtMetadataProducer. create() returns a single shared
 * factory, held lazily in a nested class. get() and newInstance() each construct a fresh, unscoped
 * producer through the no-argument constructor.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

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
public final class OnChangeEventInstanceRtMetadataProducer_Factory implements Factory<OnChangeEventInstanceRtMetadataProducer> {
  @Override
  public OnChangeEventInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static OnChangeEventInstanceRtMetadataProducer_Factory create() {
    // The holder class is initialized only when create() first touches it.
    return InstanceHolder.INSTANCE;
  }

  public static OnChangeEventInstanceRtMetadataProducer newInstance() {
    return new OnChangeEventInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final OnChangeEventInstanceRtMetadataProducer_Factory INSTANCE = new OnChangeEventInstanceRtMetadataProducer_Factory();
  }
}

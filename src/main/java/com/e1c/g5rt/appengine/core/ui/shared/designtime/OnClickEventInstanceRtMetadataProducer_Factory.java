/*
 * Dagger factory for OnClickEventInstanceRtMetadataProducer. create() hands out one shared factory
 * from a lazily initialized holder class. get() and newInstance() each return a new producer,
 * because the producer has no declared scope.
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
public final class OnClickEventInstanceRtMetadataProducer_Factory implements Factory<OnClickEventInstanceRtMetadataProducer> {
  @Override
  public OnClickEventInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static OnClickEventInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnClickEventInstanceRtMetadataProducer newInstance() {
    // Calls the no-argument constructor directly.
    return new OnClickEventInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final OnClickEventInstanceRtMetadataProducer_Factory INSTANCE = new OnClickEventInstanceRtMetadataProducer_Factory();
  }
}

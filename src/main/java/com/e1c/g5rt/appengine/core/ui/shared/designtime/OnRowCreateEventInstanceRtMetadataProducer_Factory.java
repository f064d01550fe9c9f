/*
 * Dagger Factory for the on-row-create producer. create hands out one shared factory instance,
 * held in a nested holder class that is initialised on first use. Each get or newInstance call
 * builds a new producer, because the factory carries no scope or cache.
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
public final class OnRowCreateEventInstanceRtMetadataProducer_Factory implements Factory<OnRowCreateEventInstanceRtMetadataProducer> {
  @Override
  public OnRowCreateEventInstanceRtMetadataProducer get() {
    // A new producer is built on every call.
    return newInstance();
  }

  public static OnRowCreateEventInstanceRtMetadataProducer_Factory create() {
    // The same factory instance is returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static OnRowCreateEventInstanceRtMetadataProducer newInstance() {
    return new OnRowCreateEventInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this field when the holder class is first used, which happens in create.
     */
    private static final OnRowCreateEventInstanceRtMetadataProducer_Factory INSTANCE = new OnRowCreateEventInstanceRtMetadataProducer_Factory();
  }
}

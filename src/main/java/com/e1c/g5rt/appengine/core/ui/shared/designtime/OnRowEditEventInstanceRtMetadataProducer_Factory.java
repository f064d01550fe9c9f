/*
 * Dagger Factory for the on-row-edit producer. create returns one shared factory, held in a nested
 * holder class that is initialised on first use. Each get or newInstance call builds a new
 * producer, since nothing is scoped or cached.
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
public final class OnRowEditEventInstanceRtMetadataProducer_Factory implements Factory<OnRowEditEventInstanceRtMetadataProducer> {
  @Override
  public OnRowEditEventInstanceRtMetadataProducer get() {
    // A new producer is built on every call.
    return newInstance();
  }

  public static OnRowEditEventInstanceRtMetadataProducer_Factory create() {
    // The same factory instance is returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static OnRowEditEventInstanceRtMetadataProducer newInstance() {
    return new OnRowEditEventInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final OnRowEditEventInstanceRtMetadataProducer_Factory INSTANCE = new OnRowEditEventInstanceRtMetadataProducer_Factory();
  }
}

/*
 * Dagger factory for OnAutoCompleteEventInstanceRtMetadataProducer. create() returns one shared
 * factory kept in a nested holder class. get() and newInstance() each build a new producer through
 * its no-argument constructor, because no scope is declared.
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
public final class OnAutoCompleteEventInstanceRtMetadataProducer_Factory implements Factory<OnAutoCompleteEventInstanceRtMetadataProducer> {
  @Override
  public OnAutoCompleteEventInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static OnAutoCompleteEventInstanceRtMetadataProducer_Factory create() {
    // The JVM initializes the holder class once, on first use, so the factory is created lazily
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static OnAutoCompleteEventInstanceRtMetadataProducer newInstance() {
    return new OnAutoCompleteEventInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final OnAutoCompleteEventInstanceRtMetadataProducer_Factory INSTANCE = new OnAutoCompleteEventInstanceRtMetadataProducer_Factory();
  }
}

/*
 * Dagger factory for the producer; it holds no dependencies, since the producer's constructor
 * takes none.
 */
package com.e1c.g5rt.appengine.localization.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalizableValueRtMetadataProducer_Factory implements Factory<LocalizableValueRtMetadataProducer> {
  @Override
  public LocalizableValueRtMetadataProducer get() {
    // Creates a new producer on every call; the empty ScopeMetadata marks the binding as unscoped.
    return newInstance();
  }

  public static LocalizableValueRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalizableValueRtMetadataProducer newInstance() {
    return new LocalizableValueRtMetadataProducer();
  }

  /**
   * The holder class defers building the one shared factory until create is first called, relying
   * on JVM class initialization for thread-safe setup.
   */
  private static final class InstanceHolder {
    private static final LocalizableValueRtMetadataProducer_Factory INSTANCE = new LocalizableValueRtMetadataProducer_Factory();
  }
}

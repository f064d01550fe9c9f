/*
 * Dagger factory for the producer. create hands out one shared factory instance, while get and
 * newInstance each build a new producer through its package-private constructor, so every call
 * yields a separate object.
 */
package com.e1c.g5rt.appengine.localization.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalizedStringsRtMetadataProducer_Factory implements Factory<LocalizedStringsRtMetadataProducer> {
  @Override
  public LocalizedStringsRtMetadataProducer get() {
    return newInstance();
  }

  public static LocalizedStringsRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalizedStringsRtMetadataProducer newInstance() {
    return new LocalizedStringsRtMetadataProducer();
  }

  // The JVM creates the shared instance only when this holder class is first used, which is on the
  // first call to create.
  private static final class InstanceHolder {
    private static final LocalizedStringsRtMetadataProducer_Factory INSTANCE = new LocalizedStringsRtMetadataProducer_Factory();
  }
}

/*
 * Dagger factory for the runtime metadata producer, shaped like the model provider factory. It
 * takes no constructor arguments, creates one shared factory lazily, and builds a new producer on
 * each get().
 */
package com.e1c.g5rt.appengine.mobileapp.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobileAppRtMetadataProducer_Factory implements Factory<MobileAppRtMetadataProducer> {
  @Override
  public MobileAppRtMetadataProducer get() {
    return newInstance();
  }

  public static MobileAppRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // get() delegates here, so the instance path and the static path both construct the producer
  // through its no-argument constructor.
  public static MobileAppRtMetadataProducer newInstance() {
    return new MobileAppRtMetadataProducer();
  }

  // The JVM initializes InstanceHolder once, on first access, so every create() call returns this
  // same factory.
  private static final class InstanceHolder {
    private static final MobileAppRtMetadataProducer_Factory INSTANCE = new MobileAppRtMetadataProducer_Factory();
  }
}

/*
 * Supplies LocalizationRtMetadataProducer instances to the injection framework. create returns one
 * shared factory, and get builds a new producer on every call through newInstance.
 */
package com.e1c.g5rt.appengine.localization.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class LocalizationRtMetadataProducer_Factory implements Factory<LocalizationRtMetadataProducer> {
  @Override
  public LocalizationRtMetadataProducer get() {
    return newInstance();
  }

  public static LocalizationRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalizationRtMetadataProducer newInstance() {
    return new LocalizationRtMetadataProducer();
  }

  /**
   * The holder class delays creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final LocalizationRtMetadataProducer_Factory INSTANCE = new LocalizationRtMetadataProducer_Factory();
  }
}

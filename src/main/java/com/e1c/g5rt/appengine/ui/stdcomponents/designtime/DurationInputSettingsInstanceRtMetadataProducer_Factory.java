/*
 * Supplies DurationInputSettingsInstanceRtMetadataProducer objects to Dagger through its Factory
 * interface. create hands out one shared factory object, while get and newInstance build a new
 * producer on every call.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DurationInputSettingsInstanceRtMetadataProducer_Factory implements Factory<DurationInputSettingsInstanceRtMetadataProducer> {
  @Override
  public DurationInputSettingsInstanceRtMetadataProducer get() {
    // Nothing is cached here, so two calls never return the same producer object.
    return newInstance();
  }

  public static DurationInputSettingsInstanceRtMetadataProducer_Factory create() {
    // The JVM initializes InstanceHolder only on first access, which makes this singleton lazy and
    // thread-safe without locking.
    return InstanceHolder.INSTANCE;
  }

  public static DurationInputSettingsInstanceRtMetadataProducer newInstance() {
    return new DurationInputSettingsInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final DurationInputSettingsInstanceRtMetadataProducer_Factory INSTANCE = new DurationInputSettingsInstanceRtMetadataProducer_Factory();
  }
}

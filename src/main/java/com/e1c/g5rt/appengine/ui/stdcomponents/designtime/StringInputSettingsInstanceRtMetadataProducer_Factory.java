/*
 * Dagger-generated provider for StringInputSettingsInstanceRtMetadataProducer. create returns one
 * shared factory kept in a holder class, while get and newInstance build a new producer on every
 * call, because the producer has no scope.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StringInputSettingsInstanceRtMetadataProducer_Factory implements Factory<StringInputSettingsInstanceRtMetadataProducer> {
  @Override
  public StringInputSettingsInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static StringInputSettingsInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringInputSettingsInstanceRtMetadataProducer newInstance() {
    return new StringInputSettingsInstanceRtMetadataProducer();
  }

  /**
   * The JVM initializes this holder only when create first reads it, giving a lazily created,
   * thread-safe singleton factory without locking.
   */
  private static final class InstanceHolder {
    private static final StringInputSettingsInstanceRtMetadataProducer_Factory INSTANCE = new StringInputSettingsInstanceRtMetadataProducer_Factory();
  }
}

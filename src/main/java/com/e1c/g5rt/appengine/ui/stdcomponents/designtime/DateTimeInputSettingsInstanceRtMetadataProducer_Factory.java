/*
 * Dagger factory for the stateless producer: create hands out one shared factory, while get and
 * newInstance build a new producer on every call, since no scope is declared.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DateTimeInputSettingsInstanceRtMetadataProducer_Factory implements Factory<DateTimeInputSettingsInstanceRtMetadataProducer> {
  @Override
  public DateTimeInputSettingsInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static DateTimeInputSettingsInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeInputSettingsInstanceRtMetadataProducer newInstance() {
    return new DateTimeInputSettingsInstanceRtMetadataProducer();
  }

  /**
   * The nested holder makes the JVM create the shared factory lazily, on the first call to create,
   * with thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final DateTimeInputSettingsInstanceRtMetadataProducer_Factory INSTANCE = new DateTimeInputSettingsInstanceRtMetadataProducer_Factory();
  }
}

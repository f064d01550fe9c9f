/*
 * Supplies EventLogEventRtMetadataProducer instances for dependency injection: create hands out
 * one shared factory, while get and newInstance call the package-private constructor, producing a
 * new producer on each call.
 */
package com.e1c.g5rt.appengine.eventlog.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class EventLogEventRtMetadataProducer_Factory implements Factory<EventLogEventRtMetadataProducer> {
  @Override
  public EventLogEventRtMetadataProducer get() {
    return newInstance();
  }

  public static EventLogEventRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventLogEventRtMetadataProducer newInstance() {
    return new EventLogEventRtMetadataProducer();
  }

  /**
   * The holder class is initialized only on first access to INSTANCE, giving lazy, thread-safe
   * creation of the single factory.
   */
  private static final class InstanceHolder {
    private static final EventLogEventRtMetadataProducer_Factory INSTANCE = new EventLogEventRtMetadataProducer_Factory();
  }
}

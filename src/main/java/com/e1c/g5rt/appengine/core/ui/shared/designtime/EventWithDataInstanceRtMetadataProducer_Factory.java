/*
 * Dagger factory for EventWithDataInstanceRtMetadataProducer. create() always returns the same
 * factory, while get() and newInstance() construct a fresh producer through its empty injectable
 * constructor.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EventWithDataInstanceRtMetadataProducer_Factory
    implements Factory<EventWithDataInstanceRtMetadataProducer>
{
  @Override
  public EventWithDataInstanceRtMetadataProducer get()
  {
    return newInstance();
  }

  public static EventWithDataInstanceRtMetadataProducer_Factory create()
  {
    return InstanceHolder.INSTANCE;
  }

  public static EventWithDataInstanceRtMetadataProducer newInstance()
  {
    return new EventWithDataInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder
  {
    /**
     * The JVM initializes this holder class, and with it the one factory, the first time create()
     * reads INSTANCE.
     */
    private static final EventWithDataInstanceRtMetadataProducer_Factory INSTANCE =
        new EventWithDataInstanceRtMetadataProducer_Factory();
  }
}

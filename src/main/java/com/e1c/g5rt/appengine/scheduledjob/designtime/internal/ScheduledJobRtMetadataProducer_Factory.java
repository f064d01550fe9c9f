/*
 * Dagger factory for ScheduledJobRtMetadataProducer, built with its no-argument constructor. The
 * factory itself is a single instance kept in InstanceHolder, and each get() constructs a fresh
 * producer.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduledJobRtMetadataProducer_Factory implements Factory<ScheduledJobRtMetadataProducer> {
  @Override
  public ScheduledJobRtMetadataProducer get() {
    return newInstance();
  }

  public static ScheduledJobRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduledJobRtMetadataProducer newInstance() {
    return new ScheduledJobRtMetadataProducer();
  }

  /**
   * The holder class is initialized only on the first create() call, so the shared factory is
   * built lazily, once, under the JVM's class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final ScheduledJobRtMetadataProducer_Factory INSTANCE = new ScheduledJobRtMetadataProducer_Factory();
  }
}

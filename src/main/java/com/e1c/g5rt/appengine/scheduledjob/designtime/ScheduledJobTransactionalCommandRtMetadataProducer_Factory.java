/*
 * Dagger-generated factory for the producer. create hands out one shared factory, and get builds a
 * new producer on each call through newInstance, since the producer has no dependencies.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduledJobTransactionalCommandRtMetadataProducer_Factory implements Factory<ScheduledJobTransactionalCommandRtMetadataProducer> {
  @Override
  public ScheduledJobTransactionalCommandRtMetadataProducer get() {
    return newInstance();
  }

  public static ScheduledJobTransactionalCommandRtMetadataProducer_Factory create() {
    // The holder class is loaded on first use, so the JVM's class initialization creates the
    // shared factory lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static ScheduledJobTransactionalCommandRtMetadataProducer newInstance() {
    return new ScheduledJobTransactionalCommandRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final ScheduledJobTransactionalCommandRtMetadataProducer_Factory INSTANCE = new ScheduledJobTransactionalCommandRtMetadataProducer_Factory();
  }
}

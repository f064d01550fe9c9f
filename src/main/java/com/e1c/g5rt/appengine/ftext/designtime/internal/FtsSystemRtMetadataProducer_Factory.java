/*
 * Dagger-generated factory that builds the producer through its no-argument injected constructor.
 * One shared factory instance is handed out through a holder class, while get() builds a new
 * producer on each call.
 */
package com.e1c.g5rt.appengine.ftext.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FtsSystemRtMetadataProducer_Factory implements Factory<FtsSystemRtMetadataProducer> {
  @Override
  public FtsSystemRtMetadataProducer get() {
    return newInstance();
  }

  public static FtsSystemRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FtsSystemRtMetadataProducer newInstance() {
    return new FtsSystemRtMetadataProducer();
  }

  /**
   * The holder defers creating the shared factory until create() first touches it, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final FtsSystemRtMetadataProducer_Factory INSTANCE = new FtsSystemRtMetadataProducer_Factory();
  }
}

/*
 * Creates BinarySystemRtMetadataProducer instances for Dagger. The producer has no dependencies,
 * so one shared factory object is enough, and the scope metadata records ProcessScope.
 */
package com.e1c.g5rt.appengine.binary.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class BinarySystemRtMetadataProducer_Factory implements Factory<BinarySystemRtMetadataProducer> {
  @Override
  public BinarySystemRtMetadataProducer get() {
    // This method does not cache, so each call constructs a new producer.
    return newInstance();
  }

  public static BinarySystemRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BinarySystemRtMetadataProducer newInstance() {
    return new BinarySystemRtMetadataProducer();
  }

  /**
   * This holder class delays building the single factory until create first touches it, relying on
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final BinarySystemRtMetadataProducer_Factory INSTANCE = new BinarySystemRtMetadataProducer_Factory();
  }
}

/*
 * Supplies IntegrationProcessesRtMetadataProducer instances; with no dependencies, create()
 * returns one shared factory, and get() builds a new producer on each call.
 */
package com.e1c.g5rt.appengine.esb.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class IntegrationProcessesRtMetadataProducer_Factory implements Factory<IntegrationProcessesRtMetadataProducer> {
  @Override
  public IntegrationProcessesRtMetadataProducer get() {
    return newInstance();
  }

  public static IntegrationProcessesRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntegrationProcessesRtMetadataProducer newInstance() {
    return new IntegrationProcessesRtMetadataProducer();
  }

  /**
   * The lazy holder creates the shared factory on the first create() call, relying on JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final IntegrationProcessesRtMetadataProducer_Factory INSTANCE = new IntegrationProcessesRtMetadataProducer_Factory();
  }
}

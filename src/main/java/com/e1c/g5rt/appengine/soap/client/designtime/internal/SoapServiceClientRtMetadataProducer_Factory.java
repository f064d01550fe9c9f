/*
 * Dagger factory for the producer. get and newInstance each construct a new producer, while create
 * returns one shared factory instance.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class SoapServiceClientRtMetadataProducer_Factory implements Factory<SoapServiceClientRtMetadataProducer> {
  @Override
  public SoapServiceClientRtMetadataProducer get() {
    return newInstance();
  }

  public static SoapServiceClientRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SoapServiceClientRtMetadataProducer newInstance() {
    return new SoapServiceClientRtMetadataProducer();
  }

  /**
   * Holder-class idiom: INSTANCE is built when the holder is first touched by create, with the
   * JVM's class-initialisation guarantees.
   */
  private static final class InstanceHolder {
    private static final SoapServiceClientRtMetadataProducer_Factory INSTANCE = new SoapServiceClientRtMetadataProducer_Factory();
  }
}

/*
 * Dagger factory for EnumerationRtMetadataProducer. The create method returns one shared factory
 * held in InstanceHolder, while get and newInstance construct a new producer on each call. The
 * ProcessScope in ScopeMetadata records the binding's scope, and the factory itself keeps no
 * producer.
 */
package com.e1c.g5rt.appengine.enumeration.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class EnumerationRtMetadataProducer_Factory implements Factory<EnumerationRtMetadataProducer> {
  @Override
  public EnumerationRtMetadataProducer get() {
    return newInstance();
  }

  public static EnumerationRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnumerationRtMetadataProducer newInstance() {
    return new EnumerationRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final EnumerationRtMetadataProducer_Factory INSTANCE = new EnumerationRtMetadataProducer_Factory();
  }
}

/*
 * Dagger factory that builds BeforeChangeEventInstanceRtMetadataProducer with its no-argument
 * injected constructor. get and newInstance return a fresh producer on each call, while create
 * returns one shared factory.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class BeforeChangeEventInstanceRtMetadataProducer_Factory implements Factory<BeforeChangeEventInstanceRtMetadataProducer> {
  @Override
  public BeforeChangeEventInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static BeforeChangeEventInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BeforeChangeEventInstanceRtMetadataProducer newInstance() {
    return new BeforeChangeEventInstanceRtMetadataProducer();
  }

  // Holder class that defers creating the shared factory until create is first called, relying on
  // one-time class initialization.
  private static final class InstanceHolder {
    private static final BeforeChangeEventInstanceRtMetadataProducer_Factory INSTANCE = new BeforeChangeEventInstanceRtMetadataProducer_Factory();
  }
}

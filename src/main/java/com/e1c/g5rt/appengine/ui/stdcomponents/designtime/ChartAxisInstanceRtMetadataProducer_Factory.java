/*
 * Dagger factory for ChartAxisInstanceRtMetadataProducer. The factory itself is a lazily created
 * singleton, while each get call builds a new producer through the injectable constructor.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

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
    "cast"
})
public final class ChartAxisInstanceRtMetadataProducer_Factory implements Factory<ChartAxisInstanceRtMetadataProducer> {
  // Unscoped: every call returns a distinct producer, never the producer class's static INSTANCE.
  @Override
  public ChartAxisInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static ChartAxisInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChartAxisInstanceRtMetadataProducer newInstance() {
    return new ChartAxisInstanceRtMetadataProducer();
  }

  // The holder class defers creating the factory until create is first called.
  private static final class InstanceHolder {
    private static final ChartAxisInstanceRtMetadataProducer_Factory INSTANCE = new ChartAxisInstanceRtMetadataProducer_Factory();
  }
}

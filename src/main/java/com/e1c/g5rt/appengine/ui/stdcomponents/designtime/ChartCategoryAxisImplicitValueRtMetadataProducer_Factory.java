/*
 * Dagger Factory for the category axis implicit value producer: get() builds a new producer on
 * each call through newInstance, while create() returns one shared factory object.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartCategoryAxisImplicitValueRtMetadataProducer_Factory implements Factory<ChartCategoryAxisImplicitValueRtMetadataProducer> {
  @Override
  public ChartCategoryAxisImplicitValueRtMetadataProducer get() {
    return newInstance();
  }

  public static ChartCategoryAxisImplicitValueRtMetadataProducer_Factory create() {
    // The JVM initialises the holder class on first access, so the shared factory is created
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static ChartCategoryAxisImplicitValueRtMetadataProducer newInstance() {
    return new ChartCategoryAxisImplicitValueRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final ChartCategoryAxisImplicitValueRtMetadataProducer_Factory INSTANCE = new ChartCategoryAxisImplicitValueRtMetadataProducer_Factory();
  }
}

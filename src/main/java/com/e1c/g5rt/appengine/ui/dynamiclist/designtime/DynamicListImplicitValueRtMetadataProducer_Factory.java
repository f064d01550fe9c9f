/*
 * Dagger factory that creates a new DynamicListImplicitValueRtMetadataProducer through its
 * no-argument constructor on each request, while the factory itself is a lazily created singleton.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicListImplicitValueRtMetadataProducer_Factory implements Factory<DynamicListImplicitValueRtMetadataProducer> {
  @Override
  public DynamicListImplicitValueRtMetadataProducer get() {
    // Each get builds a new producer; it does not return the producer's static INSTANCE.
    return newInstance();
  }

  public static DynamicListImplicitValueRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicListImplicitValueRtMetadataProducer newInstance() {
    return new DynamicListImplicitValueRtMetadataProducer();
  }

  /**
   * The holder class is loaded only on the first call to create, so the single factory is created
   * lazily and thread-safely by class initialization.
   */
  private static final class InstanceHolder {
    private static final DynamicListImplicitValueRtMetadataProducer_Factory INSTANCE = new DynamicListImplicitValueRtMetadataProducer_Factory();
  }
}

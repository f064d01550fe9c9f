/*
 * Supplies FilterItemGroupInstanceRtMetadataProducer objects for dependency injection. create()
 * returns one shared factory, while get() and newInstance() make a new producer on every call.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterItemGroupInstanceRtMetadataProducer_Factory implements Factory<FilterItemGroupInstanceRtMetadataProducer> {
  @Override
  public FilterItemGroupInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static FilterItemGroupInstanceRtMetadataProducer_Factory create() {
    // The holder class is initialized on first use, so the shared factory is built lazily and only
    // once, under the locking of class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static FilterItemGroupInstanceRtMetadataProducer newInstance() {
    return new FilterItemGroupInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final FilterItemGroupInstanceRtMetadataProducer_Factory INSTANCE = new FilterItemGroupInstanceRtMetadataProducer_Factory();
  }
}

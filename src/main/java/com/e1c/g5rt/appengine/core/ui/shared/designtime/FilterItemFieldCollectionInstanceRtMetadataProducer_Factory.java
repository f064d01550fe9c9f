/*
 * Supplies FilterItemFieldCollectionInstanceRtMetadataProducer objects for dependency injection.
 * create() hands out one shared factory, while get() and newInstance() build a new producer on
 * every call.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterItemFieldCollectionInstanceRtMetadataProducer_Factory implements Factory<FilterItemFieldCollectionInstanceRtMetadataProducer> {
  @Override
  public FilterItemFieldCollectionInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static FilterItemFieldCollectionInstanceRtMetadataProducer_Factory create() {
    // The holder class is initialized on first use, so the shared factory is created lazily and
    // only once, with thread safety coming from class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static FilterItemFieldCollectionInstanceRtMetadataProducer newInstance() {
    return new FilterItemFieldCollectionInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final FilterItemFieldCollectionInstanceRtMetadataProducer_Factory INSTANCE = new FilterItemFieldCollectionInstanceRtMetadataProducer_Factory();
  }
}

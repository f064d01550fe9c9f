/*
 * Dagger factory for DynamicListCollectionFieldInstanceRtMetadataProducer. create() hands out one
 * shared factory through a lazily loaded holder class, while get() builds a fresh producer on
 * every call, since the producer has no scope.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicListCollectionFieldInstanceRtMetadataProducer_Factory implements Factory<DynamicListCollectionFieldInstanceRtMetadataProducer> {
  @Override
  public DynamicListCollectionFieldInstanceRtMetadataProducer get() {
    // Each call returns a new producer, not a cached one.
    return newInstance();
  }

  public static DynamicListCollectionFieldInstanceRtMetadataProducer_Factory create() {
    // The holder class is loaded, and its INSTANCE built, only on the first call to create; the
    // JVM's class initialization makes this one-time.
    return InstanceHolder.INSTANCE;
  }

  public static DynamicListCollectionFieldInstanceRtMetadataProducer newInstance() {
    return new DynamicListCollectionFieldInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final DynamicListCollectionFieldInstanceRtMetadataProducer_Factory INSTANCE = new DynamicListCollectionFieldInstanceRtMetadataProducer_Factory();
  }
}

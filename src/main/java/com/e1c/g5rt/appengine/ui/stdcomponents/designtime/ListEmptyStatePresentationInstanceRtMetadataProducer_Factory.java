/*
 * Supplies ListEmptyStatePresentationInstanceRtMetadataProducer instances through Dagger's Factory
 * contract. create() hands out one shared factory, while get() and newInstance() call the
 * no-argument constructor on every call, so producers are never reused.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListEmptyStatePresentationInstanceRtMetadataProducer_Factory implements Factory<ListEmptyStatePresentationInstanceRtMetadataProducer> {
  @Override
  public ListEmptyStatePresentationInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static ListEmptyStatePresentationInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListEmptyStatePresentationInstanceRtMetadataProducer newInstance() {
    return new ListEmptyStatePresentationInstanceRtMetadataProducer();
  }

  /**
   * The JVM creates INSTANCE once, when this nested class is first initialized on the first call
   * to create(), with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final ListEmptyStatePresentationInstanceRtMetadataProducer_Factory INSTANCE = new ListEmptyStatePresentationInstanceRtMetadataProducer_Factory();
  }
}

/*
 * Supplies ListEmptyStatesPresentationsInstanceRtMetadataProducer instances through Dagger's
 * Factory contract. create() returns one shared factory, while get() delegates to newInstance(),
 * which calls the no-argument constructor on every call, so each request gets a new producer.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListEmptyStatesPresentationsInstanceRtMetadataProducer_Factory implements Factory<ListEmptyStatesPresentationsInstanceRtMetadataProducer> {
  @Override
  public ListEmptyStatesPresentationsInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static ListEmptyStatesPresentationsInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListEmptyStatesPresentationsInstanceRtMetadataProducer newInstance() {
    return new ListEmptyStatesPresentationsInstanceRtMetadataProducer();
  }

  /**
   * INSTANCE is created once, when the JVM first initializes this nested class on the first call
   * to create(), with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final ListEmptyStatesPresentationsInstanceRtMetadataProducer_Factory INSTANCE = new ListEmptyStatesPresentationsInstanceRtMetadataProducer_Factory();
  }
}

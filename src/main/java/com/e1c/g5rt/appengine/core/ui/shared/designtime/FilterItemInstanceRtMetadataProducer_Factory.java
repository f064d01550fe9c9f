/*
 * Supplies FilterItemInstanceRtMetadataProducer objects to Dagger. create returns one shared
 * factory kept in a holder class, while each get or newInstance call constructs a new producer,
 * since no scope is declared.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterItemInstanceRtMetadataProducer_Factory implements Factory<FilterItemInstanceRtMetadataProducer> {
  @Override
  public FilterItemInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static FilterItemInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterItemInstanceRtMetadataProducer newInstance() {
    return new FilterItemInstanceRtMetadataProducer();
  }

  /**
   * The holder is initialised on its first use in create, which gives a single factory without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final FilterItemInstanceRtMetadataProducer_Factory INSTANCE = new FilterItemInstanceRtMetadataProducer_Factory();
  }
}

/*
 * Dagger factory that makes a DynamicListTypeRtMetadataProducer through its no-argument
 * constructor. get delegates to newInstance, so each call builds a new producer, while create
 * returns one shared factory.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class DynamicListTypeRtMetadataProducer_Factory   implements Factory<DynamicListTypeRtMetadataProducer> {
  @Override
  public DynamicListTypeRtMetadataProducer get() {
    return newInstance();
  }

  public static DynamicListTypeRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicListTypeRtMetadataProducer newInstance() {
    return new DynamicListTypeRtMetadataProducer();
  }

  /**
   * The holder class is loaded on the first call to create, so the shared factory is built lazily
   * and once, with class-initialisation locking making that thread-safe.
   */
  private static final class InstanceHolder {
    private static final DynamicListTypeRtMetadataProducer_Factory INSTANCE = new DynamicListTypeRtMetadataProducer_Factory();
  }
}

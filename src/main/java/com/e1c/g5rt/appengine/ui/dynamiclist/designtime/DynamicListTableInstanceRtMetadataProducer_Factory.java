/*
 * A Dagger Factory for the table producer. One shared, stateless factory hands out a new producer
 * on each get(), since the producer needs no dependencies.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicListTableInstanceRtMetadataProducer_Factory implements Factory<DynamicListTableInstanceRtMetadataProducer> {
  @Override
  public DynamicListTableInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static DynamicListTableInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicListTableInstanceRtMetadataProducer newInstance() {
    return new DynamicListTableInstanceRtMetadataProducer();
  }

  /**
   * The holder class defers creating INSTANCE until the first create() call, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final DynamicListTableInstanceRtMetadataProducer_Factory INSTANCE = new DynamicListTableInstanceRtMetadataProducer_Factory();
  }
}

/*
 * Dagger factory that supplies TreeDataSourceInstanceRtMetadataProducer objects. get and
 * newInstance build a new producer on every call, separate from the producer's static INSTANCE,
 * while create always returns one shared factory.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreeDataSourceInstanceRtMetadataProducer_Factory implements Factory<TreeDataSourceInstanceRtMetadataProducer> {
  @Override
  public TreeDataSourceInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static TreeDataSourceInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TreeDataSourceInstanceRtMetadataProducer newInstance() {
    return new TreeDataSourceInstanceRtMetadataProducer();
  }

  /**
   * This holder class keeps the shared factory lazy: it is built the first time create loads the
   * class.
   */
  private static final class InstanceHolder {
    private static final TreeDataSourceInstanceRtMetadataProducer_Factory INSTANCE = new TreeDataSourceInstanceRtMetadataProducer_Factory();
  }
}

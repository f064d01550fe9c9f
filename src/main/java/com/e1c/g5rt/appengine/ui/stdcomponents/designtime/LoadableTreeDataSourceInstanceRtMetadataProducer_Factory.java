/*
 * Dagger Factory for LoadableTreeDataSourceInstanceRtMetadataProducer.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadableTreeDataSourceInstanceRtMetadataProducer_Factory implements Factory<LoadableTreeDataSourceInstanceRtMetadataProducer> {
  @Override
  public LoadableTreeDataSourceInstanceRtMetadataProducer get() {
    // Each call builds a new producer rather than returning the static INSTANCE.
    return newInstance();
  }

  public static LoadableTreeDataSourceInstanceRtMetadataProducer_Factory create() {
    // Always the same factory, created lazily through the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static LoadableTreeDataSourceInstanceRtMetadataProducer newInstance() {
    return new LoadableTreeDataSourceInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final LoadableTreeDataSourceInstanceRtMetadataProducer_Factory INSTANCE = new LoadableTreeDataSourceInstanceRtMetadataProducer_Factory();
  }
}

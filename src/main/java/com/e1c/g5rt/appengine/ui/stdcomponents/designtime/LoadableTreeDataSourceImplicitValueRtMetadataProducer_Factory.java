/*
 * Dagger Factory for LoadableTreeDataSourceImplicitValueRtMetadataProducer.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadableTreeDataSourceImplicitValueRtMetadataProducer_Factory implements Factory<LoadableTreeDataSourceImplicitValueRtMetadataProducer> {
  @Override
  public LoadableTreeDataSourceImplicitValueRtMetadataProducer get() {
    // Each call returns a new producer, not the static INSTANCE.
    return newInstance();
  }

  public static LoadableTreeDataSourceImplicitValueRtMetadataProducer_Factory create() {
    // Every call returns the same factory, held in InstanceHolder and created the first time that
    // class is used.
    return InstanceHolder.INSTANCE;
  }

  public static LoadableTreeDataSourceImplicitValueRtMetadataProducer newInstance() {
    return new LoadableTreeDataSourceImplicitValueRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final LoadableTreeDataSourceImplicitValueRtMetadataProducer_Factory INSTANCE = new LoadableTreeDataSourceImplicitValueRtMetadataProducer_Factory();
  }
}

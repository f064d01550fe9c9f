/*
 * Dagger factory for the tree-node producer: create returns a single shared factory from a lazily
 * initialized holder class, while get and newInstance build a fresh producer on each call, since
 * the producer keeps no state.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadableTreeNodeWithDataInstanceRtMetadataProducer_Factory implements Factory<LoadableTreeNodeWithDataInstanceRtMetadataProducer> {
  @Override
  public LoadableTreeNodeWithDataInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static LoadableTreeNodeWithDataInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadableTreeNodeWithDataInstanceRtMetadataProducer newInstance() {
    return new LoadableTreeNodeWithDataInstanceRtMetadataProducer();
  }

  /**
   * Class initialization of this holder runs on first access to create, which makes the shared
   * factory lazy and single.
   */
  private static final class InstanceHolder {
    private static final LoadableTreeNodeWithDataInstanceRtMetadataProducer_Factory INSTANCE = new LoadableTreeNodeWithDataInstanceRtMetadataProducer_Factory();
  }
}

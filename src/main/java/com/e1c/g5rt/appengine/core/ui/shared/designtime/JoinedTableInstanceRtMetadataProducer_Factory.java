/*
 * Dagger factory for the producer: create returns one shared factory held in a nested holder
 * class, while get and newInstance each construct a new producer on every call.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JoinedTableInstanceRtMetadataProducer_Factory implements Factory<JoinedTableInstanceRtMetadataProducer> {
  @Override
  public JoinedTableInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static JoinedTableInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JoinedTableInstanceRtMetadataProducer newInstance() {
    return new JoinedTableInstanceRtMetadataProducer();
  }

  /**
   * Class initialization makes INSTANCE lazy and single.
   */
  private static final class InstanceHolder {
    private static final JoinedTableInstanceRtMetadataProducer_Factory INSTANCE = new JoinedTableInstanceRtMetadataProducer_Factory();
  }
}

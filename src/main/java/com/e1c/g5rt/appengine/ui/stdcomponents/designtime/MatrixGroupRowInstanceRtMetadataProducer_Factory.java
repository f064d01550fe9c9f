/*
 * Dagger factory for the producer, which takes no dependencies. The create method hands out one
 * shared factory held in a lazily loaded holder class. The get and newInstance methods build a new
 * producer on every call, since no scope is applied.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatrixGroupRowInstanceRtMetadataProducer_Factory implements Factory<MatrixGroupRowInstanceRtMetadataProducer> {
  @Override
  public MatrixGroupRowInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static MatrixGroupRowInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MatrixGroupRowInstanceRtMetadataProducer newInstance() {
    return new MatrixGroupRowInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final MatrixGroupRowInstanceRtMetadataProducer_Factory INSTANCE = new MatrixGroupRowInstanceRtMetadataProducer_Factory();
  }
}

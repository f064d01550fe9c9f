/*
 * Dagger factory for the producer: get() and newInstance() each construct a new producer through
 * its no-argument constructor, while create() returns one shared factory object.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatrixGroupColumnInstanceRtMetadataProducer_Factory implements Factory<MatrixGroupColumnInstanceRtMetadataProducer> {
  @Override
  public MatrixGroupColumnInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static MatrixGroupColumnInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MatrixGroupColumnInstanceRtMetadataProducer newInstance() {
    return new MatrixGroupColumnInstanceRtMetadataProducer();
  }

  /**
   * The holder class delays building the shared factory until create() first touches it, and class
   * initialization ensures this happens once.
   */
  private static final class InstanceHolder {
    private static final MatrixGroupColumnInstanceRtMetadataProducer_Factory INSTANCE = new MatrixGroupColumnInstanceRtMetadataProducer_Factory();
  }
}

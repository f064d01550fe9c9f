/*
 * Dagger factory that creates ChartNumericAxisInstanceRtMetadataProducer through its no-argument
 * @Inject constructor. get() yields a new producer on each call, apart from the static INSTANCE,
 * while create() returns one shared factory.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartNumericAxisInstanceRtMetadataProducer_Factory implements Factory<ChartNumericAxisInstanceRtMetadataProducer> {
  @Override
  public ChartNumericAxisInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static ChartNumericAxisInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChartNumericAxisInstanceRtMetadataProducer newInstance() {
    return new ChartNumericAxisInstanceRtMetadataProducer();
  }

  /**
   * The holder class is loaded on the first create() call, so the single factory is built lazily
   * and thread-safely by class initialization.
   */
  private static final class InstanceHolder {
    private static final ChartNumericAxisInstanceRtMetadataProducer_Factory INSTANCE = new ChartNumericAxisInstanceRtMetadataProducer_Factory();
  }
}

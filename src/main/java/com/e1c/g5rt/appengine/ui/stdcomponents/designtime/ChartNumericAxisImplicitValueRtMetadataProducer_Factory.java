/*
 * Dagger factory for ChartNumericAxisImplicitValueRtMetadataProducer that calls its no-argument
 * @Inject constructor. get() returns a new producer on each call, while create() returns a single
 * factory shared through a holder class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartNumericAxisImplicitValueRtMetadataProducer_Factory implements Factory<ChartNumericAxisImplicitValueRtMetadataProducer> {
  @Override
  public ChartNumericAxisImplicitValueRtMetadataProducer get() {
    return newInstance();
  }

  public static ChartNumericAxisImplicitValueRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChartNumericAxisImplicitValueRtMetadataProducer newInstance() {
    return new ChartNumericAxisImplicitValueRtMetadataProducer();
  }

  /**
   * Loaded on the first create() call, so the shared factory is built lazily under class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ChartNumericAxisImplicitValueRtMetadataProducer_Factory INSTANCE = new ChartNumericAxisImplicitValueRtMetadataProducer_Factory();
  }
}

/*
 * Dagger factory for the process-scoped value producer set from ProcessMddGeneratorServices. get()
 * and the static method both build a new set of eight producers on each call. Reuse per scope is
 * left to the component that caches this factory's output.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.component;

import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
public final class ProcessMddGeneratorServices_ValueRtMetadataProducersFactory implements Factory<Set<IValueRtMetadataProducer<?>>> {
  @Override
  public Set<IValueRtMetadataProducer<?>> get() {
    return valueRtMetadataProducers();
  }

  public static ProcessMddGeneratorServices_ValueRtMetadataProducersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Rejects a null result with a NullPointerException, so null never reaches the multibound set.
   */
  public static Set<IValueRtMetadataProducer<?>> valueRtMetadataProducers() {
    return Preconditions.checkNotNullFromProvides(ProcessMddGeneratorServices.valueRtMetadataProducers());
  }

  private static final class InstanceHolder {
    private static final ProcessMddGeneratorServices_ValueRtMetadataProducersFactory INSTANCE = new ProcessMddGeneratorServices_ValueRtMetadataProducersFactory();
  }
}

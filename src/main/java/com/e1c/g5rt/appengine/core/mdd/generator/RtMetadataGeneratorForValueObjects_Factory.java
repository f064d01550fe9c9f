/*
 * Builds RtMetadataGeneratorForValueObjects for the dependency-injection component from two
 * providers of producer sets. get() wraps each provider in DoubleCheck.lazy, so each set is
 * resolved only when the generator first asks for it. That resolved set is then reused by that
 * generator instance. create builds the factory from providers, while newInstance skips them and
 * takes Lazy values directly.
 */
package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

/**
 * Records the ProcessScope scope and the absence of qualifiers for the injection framework.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class RtMetadataGeneratorForValueObjects_Factory implements Factory<RtMetadataGeneratorForValueObjects> {
  /**
   * Supplies the set of explicit value producers, resolved on demand rather than at construction.
   */
  private final Provider<Set<IValueRtMetadataProducer<?>>> valueRtMetadataProducersProvider;

  /**
   * Supplies the set of implicit value producers, handled the same way as the explicit set.
   */
  private final Provider<Set<IImplicitValueRtMetadataProducer>> implicitValueRtMetadataProducersProvider;

  public RtMetadataGeneratorForValueObjects_Factory(
      Provider<Set<IValueRtMetadataProducer<?>>> valueRtMetadataProducersProvider,
      Provider<Set<IImplicitValueRtMetadataProducer>> implicitValueRtMetadataProducersProvider) {
    this.valueRtMetadataProducersProvider = valueRtMetadataProducersProvider;
    this.implicitValueRtMetadataProducersProvider = implicitValueRtMetadataProducersProvider;
  }

  @Override
  public RtMetadataGeneratorForValueObjects get() {
    // Each call creates a new generator with new Lazy wrappers, so sharing an instance within the
    // scope is not done here.
    return newInstance(DoubleCheck.lazy(valueRtMetadataProducersProvider), DoubleCheck.lazy(implicitValueRtMetadataProducersProvider));
  }

  public static RtMetadataGeneratorForValueObjects_Factory create(
      Provider<Set<IValueRtMetadataProducer<?>>> valueRtMetadataProducersProvider,
      Provider<Set<IImplicitValueRtMetadataProducer>> implicitValueRtMetadataProducersProvider) {
    return new RtMetadataGeneratorForValueObjects_Factory(valueRtMetadataProducersProvider, implicitValueRtMetadataProducersProvider);
  }

  /**
   * Passes the Lazy values through unchanged, so a caller controls when and how often the sets are
   * resolved.
   */
  public static RtMetadataGeneratorForValueObjects newInstance(
      Lazy<Set<IValueRtMetadataProducer<?>>> valueRtMetadataProducers,
      Lazy<Set<IImplicitValueRtMetadataProducer>> implicitValueRtMetadataProducers) {
    return new RtMetadataGeneratorForValueObjects(valueRtMetadataProducers, implicitValueRtMetadataProducers);
  }
}

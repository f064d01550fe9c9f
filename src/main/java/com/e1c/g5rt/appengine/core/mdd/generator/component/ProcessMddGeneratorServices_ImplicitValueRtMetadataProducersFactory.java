/*
 * Dagger factory for the implicit value producer set. Its ScopeMetadata names ProcessScope, yet
 * get() caches nothing and calls the module method every time. Having one set per scope therefore
 * relies on the component caching this factory's result.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.component;

import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
public final class ProcessMddGeneratorServices_ImplicitValueRtMetadataProducersFactory implements Factory<Set<IImplicitValueRtMetadataProducer>> {
  @Override
  public Set<IImplicitValueRtMetadataProducer> get() {
    return implicitValueRtMetadataProducers();
  }

  /**
   * Returns the single factory instance held by the nested holder class.
   */
  public static ProcessMddGeneratorServices_ImplicitValueRtMetadataProducersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Checks the module result for null and throws NullPointerException if it is null. Otherwise it
   * returns a set holding four new producers.
   */
  public static Set<IImplicitValueRtMetadataProducer> implicitValueRtMetadataProducers() {
    return Preconditions.checkNotNullFromProvides(ProcessMddGeneratorServices.implicitValueRtMetadataProducers());
  }

  private static final class InstanceHolder {
    private static final ProcessMddGeneratorServices_ImplicitValueRtMetadataProducersFactory INSTANCE = new ProcessMddGeneratorServices_ImplicitValueRtMetadataProducersFactory();
  }
}

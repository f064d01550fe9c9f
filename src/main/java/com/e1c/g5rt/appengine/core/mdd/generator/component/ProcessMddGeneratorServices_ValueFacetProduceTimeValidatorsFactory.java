/*
 * Dagger factory for the facet validator set under ProcessScope. Each get() returns a freshly
 * built set of six new validators, so reuse within a scope comes from the component caching the
 * result, not from this class.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.component;

import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueFacetProduceTimeValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
public final class ProcessMddGeneratorServices_ValueFacetProduceTimeValidatorsFactory implements Factory<Set<IValueFacetProduceTimeValidator<?>>> {
  @Override
  public Set<IValueFacetProduceTimeValidator<?>> get() {
    return valueFacetProduceTimeValidators();
  }

  /**
   * The holder class creates the one factory instance lazily.
   */
  public static ProcessMddGeneratorServices_ValueFacetProduceTimeValidatorsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null result from ProcessMddGeneratorServices.valueFacetProduceTimeValidators() stops here
   * with a NullPointerException.
   */
  public static Set<IValueFacetProduceTimeValidator<?>> valueFacetProduceTimeValidators() {
    return Preconditions.checkNotNullFromProvides(ProcessMddGeneratorServices.valueFacetProduceTimeValidators());
  }

  private static final class InstanceHolder {
    private static final ProcessMddGeneratorServices_ValueFacetProduceTimeValidatorsFactory INSTANCE = new ProcessMddGeneratorServices_ValueFacetProduceTimeValidatorsFactory();
  }
}

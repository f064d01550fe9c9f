/*
 * Dagger factory that builds ValueFacetsProduceTimeValidator from a provider of the validator set.
 * get() resolves the provider each time and constructs a new instance. The static newInstance can
 * call the package-private constructor because this class lives in the same package.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.validation;

import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueFacetProduceTimeValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValueFacetsProduceTimeValidator_Factory implements Factory<ValueFacetsProduceTimeValidator> {
  // Provider consulted on each get() call, so the set passed to the constructor is whatever the
  // provider returns at that moment.
  private final Provider<Set<IValueFacetProduceTimeValidator<?>>> facetProduceTimeValidatorsProvider;

  public ValueFacetsProduceTimeValidator_Factory(
      Provider<Set<IValueFacetProduceTimeValidator<?>>> facetProduceTimeValidatorsProvider) {
    this.facetProduceTimeValidatorsProvider = facetProduceTimeValidatorsProvider;
  }

  @Override
  public ValueFacetsProduceTimeValidator get() {
    // Creates a new validator on every call; any reuse of instances is left to whatever scoping
    // wraps this factory.
    return newInstance(facetProduceTimeValidatorsProvider.get());
  }

  public static ValueFacetsProduceTimeValidator_Factory create(
      Provider<Set<IValueFacetProduceTimeValidator<?>>> facetProduceTimeValidatorsProvider) {
    return new ValueFacetsProduceTimeValidator_Factory(facetProduceTimeValidatorsProvider);
  }

  // Bypasses the provider and builds the validator directly from an already resolved set.
  public static ValueFacetsProduceTimeValidator newInstance(
      Set<IValueFacetProduceTimeValidator<?>> facetProduceTimeValidators) {
    return new ValueFacetsProduceTimeValidator(facetProduceTimeValidators);
  }
}

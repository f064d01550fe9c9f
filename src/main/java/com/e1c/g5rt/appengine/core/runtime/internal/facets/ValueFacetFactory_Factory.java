/*
 * Dagger Factory that supplies ValueFacetFactory instances. get() pulls the current part set from
 * its provider and builds a new ValueFacetFactory on each call, create() wraps a provider, and
 * newInstance() calls the package-private constructor directly. Sharing the package is what gives
 * this class access to that constructor.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.facets;

import com.e1c.g5rt.appengine.core.runtime.api.spi.IValueFacetFactoryPart;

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
public final class ValueFacetFactory_Factory implements Factory<ValueFacetFactory> {
  private final Provider<Set<IValueFacetFactoryPart<?, ?>>> partsProvider;

  public ValueFacetFactory_Factory(Provider<Set<IValueFacetFactoryPart<?, ?>>> partsProvider) {
    this.partsProvider = partsProvider;
  }

  @Override
  public ValueFacetFactory get() {
    // Resolves the set on every call rather than once at construction.
    return newInstance(partsProvider.get());
  }

  public static ValueFacetFactory_Factory create(
      Provider<Set<IValueFacetFactoryPart<?, ?>>> partsProvider) {
    return new ValueFacetFactory_Factory(partsProvider);
  }

  public static ValueFacetFactory newInstance(Set<IValueFacetFactoryPart<?, ?>> parts) {
    return new ValueFacetFactory(parts);
  }
}

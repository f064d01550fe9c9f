/*
 * Dagger Factory for RestrictDefaultValueFacetFactory that keeps a provider of IValueFactory
 * instead of an instance. Each get() asks that provider for a value factory and builds a new part
 * around it. create() wraps a provider, and newInstance() takes an IValueFactory directly and
 * calls the package-private constructor.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.facets.parts;

import com.e1c.g5rt.appengine.core.runtime.api.IValueFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestrictDefaultValueFacetFactory_Factory implements Factory<RestrictDefaultValueFacetFactory> {
  private final Provider<IValueFactory> valueFactoryProvider;

  public RestrictDefaultValueFacetFactory_Factory(Provider<IValueFactory> valueFactoryProvider) {
    this.valueFactoryProvider = valueFactoryProvider;
  }

  @Override
  public RestrictDefaultValueFacetFactory get() {
    // The provider is consulted here, not in the constructor, so nothing is resolved until a part
    // is requested.
    return newInstance(valueFactoryProvider.get());
  }

  public static RestrictDefaultValueFacetFactory_Factory create(
      Provider<IValueFactory> valueFactoryProvider) {
    return new RestrictDefaultValueFacetFactory_Factory(valueFactoryProvider);
  }

  public static RestrictDefaultValueFacetFactory newInstance(IValueFactory valueFactory) {
    return new RestrictDefaultValueFacetFactory(valueFactory);
  }
}

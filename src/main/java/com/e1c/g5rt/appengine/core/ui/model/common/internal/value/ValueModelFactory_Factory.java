/*
 * Dagger factory that builds ValueModelFactory from a provider of the injected part set. The scope
 * metadata records ApplicationScope, so reusing one instance is left to the component; this
 * factory itself creates a new instance on every get.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.value;

import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValueModelFactory_Factory implements Factory<ValueModelFactory> {
  // Read on each get call, so the part set is resolved when the factory is built, not when this
  // factory is created.
  private final Provider<Set<IValueModelFactoryPart<?, ?>>> factoryPartsProvider;

  public ValueModelFactory_Factory(
      Provider<Set<IValueModelFactoryPart<?, ?>>> factoryPartsProvider) {
    this.factoryPartsProvider = factoryPartsProvider;
  }

  @Override
  public ValueModelFactory get() {
    // Creates a fresh instance each time; no caching happens here.
    return newInstance(factoryPartsProvider.get());
  }

  // Static entry point a Dagger component uses to wire the provider in.
  public static ValueModelFactory_Factory create(
      Provider<Set<IValueModelFactoryPart<?, ?>>> factoryPartsProvider) {
    return new ValueModelFactory_Factory(factoryPartsProvider);
  }

  // Builds the factory directly from an already resolved part set, bypassing the provider.
  public static ValueModelFactory newInstance(Set<IValueModelFactoryPart<?, ?>> factoryParts) {
    return new ValueModelFactory(factoryParts);
  }
}

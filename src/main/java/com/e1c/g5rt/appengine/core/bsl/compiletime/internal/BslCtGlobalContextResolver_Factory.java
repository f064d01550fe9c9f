/*
 * Dagger Factory for BslCtGlobalContextResolver. Its get method reads the factory set from the
 * provider on every call and builds a new resolver through newInstance, without caching. The
 * static create method wraps a provider in a factory, and newInstance reaches the package-private
 * constructor directly with a ready set.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtGlobalContextPartFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class BslCtGlobalContextResolver_Factory implements Factory<BslCtGlobalContextResolver> {
  private final Provider<Set<ICtGlobalContextPartFactory>> contextFactoriesProvider;

  public BslCtGlobalContextResolver_Factory(
      Provider<Set<ICtGlobalContextPartFactory>> contextFactoriesProvider) {
    this.contextFactoriesProvider = contextFactoriesProvider;
  }

  @Override
  public BslCtGlobalContextResolver get() {
    return newInstance(contextFactoriesProvider.get());
  }

  public static BslCtGlobalContextResolver_Factory create(
      Provider<Set<ICtGlobalContextPartFactory>> contextFactoriesProvider) {
    return new BslCtGlobalContextResolver_Factory(contextFactoriesProvider);
  }

  public static BslCtGlobalContextResolver newInstance(
      Set<ICtGlobalContextPartFactory> contextFactories) {
    return new BslCtGlobalContextResolver(contextFactories);
  }
}
